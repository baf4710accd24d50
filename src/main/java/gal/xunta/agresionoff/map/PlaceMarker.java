/*
 * Wraps a Place as a clustering item and keeps the Place itself for later use. Its coordinates,
 * name, address and type are copied when the marker is built. Because of this, changing the Place
 * afterwards does not move or rename the marker.
 */
package gal.xunta.agresionoff.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import gal.xunta.agresionoff.model.Place;

public class PlaceMarker implements ClusterItem {

	private final LatLng mPosition;
	private final String mTitle;
	private final String mSnippet;
	private final String mType;
	private final Place place;

	public PlaceMarker(Place place) {
		this.mType=place.getType();
		this.mPosition=new LatLng(place.getLat(),place.getLon());
		this.mTitle=place.getName();
		this.mSnippet=place.getAddress();
		this.place = place;
	}

	/**
	 * The clustering library places and groups the item using this position.
	 */
	@Override
	public LatLng getPosition() {
		return mPosition;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getSnippet() {
		return mSnippet;
	}

	public String getType() {
		return mType;
	}

	public Place getPlace() {
		return place;
	}
}
