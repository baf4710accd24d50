/*
 * Draws clustered places on a Google Map. It keeps the library's default drawing for groups and
 * gives each single PlaceMarker the ic_marker drawable as its icon.
 */
package gal.xunta.agresionoff.map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import gal.xunta.agresionoff.R;

public class CustomClusterRenderer extends DefaultClusterRenderer<PlaceMarker> {

	public CustomClusterRenderer(Context context, GoogleMap map,
			ClusterManager clusterManager) {
		super(context, map, clusterManager);
	}

	/**
	 * Runs before each individual item is drawn, and every item gets the same icon whatever its
	 * type.
	 */
	@Override
	protected void onBeforeClusterItemRendered(PlaceMarker item,
			MarkerOptions markerOptions) {
		markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
  }
}
