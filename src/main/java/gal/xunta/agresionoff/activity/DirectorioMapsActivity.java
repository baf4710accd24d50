/*
 * Shows the places that match a search string and type code on a Google Map, with nearby markers
 * grouped by ClusterManager. onCreate reads the extras, queries PlaceDao once and starts the
 * asynchronous map load. onMapReady then sets the camera, clustering and listeners, and adds each
 * place with usable coordinates as a PlaceMarker. Tapping a marker slides up an info panel that
 * opens DetailActivity; tapping the map or a cluster hides it. The my-location layer is switched
 * on once the map exists and either fine or coarse location has been granted through
 * checkPermissions().
 */
package gal.xunta.agresionoff.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import gal.xunta.agresionoff.R;
import gal.xunta.agresionoff.data.database.dao.PlaceDao;
import gal.xunta.agresionoff.map.CustomClusterRenderer;
import gal.xunta.agresionoff.map.PlaceMarker;
import gal.xunta.agresionoff.model.Place;
import gal.xunta.agresionoff.utils.Utils;

import java.util.List;

public class DirectorioMapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Extra keys shared with DirectorioActivity, which fills them from its search field and its
     * spinner.
     */
    public static final String PARAM_SEARCH_STRING = "SEARCH_STRING";
    public static final String PARAM_TYPE = "TYPE";

    /**
     * Request code that onRequestPermissionsResult matches to recognise this request.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_LOCATION = 1;

    @BindView(R.id.activity_directorio_map_tb)
    Toolbar toolbar;

    @BindView(R.id.activity_directorio_map_fb_my_location)
    FloatingActionButton fvMyLocation;

    @BindView(R.id.activity_directorio_map_ll_content_place)
    LinearLayout llContentPlace;

    @BindView(R.id.activity_directorio_map_ll_container_place)
    LinearLayout llContainer;

    @BindView(R.id.activity_directorio_map_iv_place_type)
    ImageView ivPlace;

    @BindView(R.id.activity_directorio_map_tv_place)
    TextView tvPlace;

    @BindView(R.id.activity_directorio_map_tv_address)
    TextView tvAddress;

    /**
     * Null until onMapReady. enableMyLocation and the location button check it before use.
     */
    private GoogleMap mMap;
    /**
     * Created in onMapReady, because it needs the map.
     */
    private ClusterManager<PlaceMarker> mClusterManager;

    /**
     * Query result loaded in onCreate, before the map is ready. onMapReady turns it into markers.
     */
    private List<Place> places;
    private String mSearchString;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directorio_maps);
        ButterKnife.bind(this);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Without extras both filters stay null and go to getByText as null. A type of "", sent
        // when no type was chosen, is passed on as an empty string.
        if (getIntent().getExtras() != null) {
            mSearchString = getIntent().getExtras().getString(PARAM_SEARCH_STRING);
            mType = getIntent().getExtras().getString(PARAM_TYPE);
        }

        places = PlaceDao.getInstance().getByText(mSearchString, mType);

        // Tints the up arrow with colorPrimary. getNavigationIcon() can be null, hence the guard.
        if (toolbar != null) {
            if (toolbar.getNavigationIcon() != null) {
                toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
        }

        // This runs before mMap exists, so a granted permission makes enableMyLocation() do
        // nothing yet. onMapReady enables the layer itself.
        checkPermissions();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called back with the map once it has loaded.
        mapFragment.getMapAsync(this);

        fvMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When neither permission is held, it asks again and skips centring.
                if (ActivityCompat.checkSelfPermission(DirectorioMapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(DirectorioMapsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    checkPermissions();
                    return;
                }
                // The tap is ignored until the map is ready and getMyLocation() has a fix.
                // Otherwise the camera moves to the fix at zoom 14.
                if (mMap != null && mMap.getMyLocation() != null) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMap.getMyLocation().getLatitude(),
                            mMap.getMyLocation().getLongitude()), 14));
                }
            }
        });
    }

    @SuppressWarnings("MissingPermission")
    private void enableMyLocation() {
        // Skips silently until the map is ready. onMapReady covers that case itself.
        if (mMap != null) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
                return;
            }
            mMap.setMyLocationEnabled(true);
        }
    }

    @SuppressWarnings("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The built-in button is turned off because fvMyLocation does the centring instead.
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Starting view: fixed coordinates at zoom 7, set before any markers are drawn.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(42.927427, -7.898469), 7));

        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                hideInfo();
            }
        });

        // Repeats the permission check so setMyLocationEnabled is only reached with a permission
        // granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            checkPermissions();
        } else {
            mMap.setMyLocationEnabled(true);
        }

        mClusterManager = new ClusterManager<>(this, mMap);
        // CustomClusterRenderer draws the markers and clusters managed here.
        mClusterManager.setRenderer(new CustomClusterRenderer(this, mMap, mClusterManager));
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<PlaceMarker>() {
            @Override
            public boolean onClusterItemClick(PlaceMarker item) {
                showInfo(item);
                // Returning false lets the map's default marker handling still run after the panel
                // is shown.
                return false;
            }
        });
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<PlaceMarker>() {
            @Override
            public boolean onClusterClick(final Cluster<PlaceMarker> cluster) {
                // Zooms in one level on the cluster centre, for example from 7 to 8, and returns
                // true so default handling is skipped.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), mMap.getCameraPosition().zoom + 1));
                hideInfo();
                return true;
            }
        });

        // Handing the map's camera-idle, marker-click and info-window callbacks to the
        // ClusterManager lets it recluster after camera moves and route clicks to the listeners
        // above.
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        mMap.setOnInfoWindowClickListener(mClusterManager);

        if (places != null) {
            for (Place place : places) {
                // Places with a null coordinate, or with 0.0 for either latitude or longitude, are
                // left off the map.
                if (place.getLat() != null && place.getLon() != null && place.getLat() != 0.0 && place.getLon() != 0.0) {
                    mClusterManager.addItem(new PlaceMarker(place));
                }
            }
        }
        // Runs a first clustering pass so the added markers appear without waiting for a camera
        // move.
        mClusterManager.cluster();
    }

    /**
     * Fills the panel from the marker and slides it to translationY 0 over 150 ms. The container's
     * click listener is replaced on each call, so it opens the place shown most recently.
     */
    private void showInfo(final PlaceMarker placeMarker) {
        tvPlace.setText(placeMarker.getTitle());
        tvAddress.setText(placeMarker.getSnippet());
        ivPlace.setImageResource(Utils.getIconByType(placeMarker.getType()));
        llContentPlace.animate().translationY(0).setDuration(150).setListener(null);
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DirectorioMapsActivity.this, DetailActivity.class);
                intent.putExtra("PLACE", new Gson().toJson(placeMarker.getPlace()));
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Clears the place info panel and slides it away so the map shows no selected place
     */
    private void hideInfo() {
        tvPlace.setText("");
        tvAddress.setText("");
        // The offset equals llContainer's height, so the panel moves down by that much over 50 ms.
        // Before layout the height is 0, and the panel does not move.
        llContentPlace.animate().translationY(llContainer.getHeight()).setDuration(50).setListener(null);
    }

    /**
     * Asks for both permissions when neither is held; the answer arrives in
     * onRequestPermissionsResult. Otherwise it goes straight to enableMyLocation.
     */
    private void checkPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Order matters: onRequestPermissionsResult reads index 0 as fine location and index 1
            // as coarse.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_LOCATION);
        } else {
            enableMyLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        // Any other request code is ignored.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_LOCATION:
                // Either fine or coarse location is enough. An empty array, as from a cancelled
                // request, leaves location off.
                if (grantResults.length > 0
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    enableMyLocation();
                }
                break;
        }
    }
}
