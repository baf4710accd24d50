/*
 * Shows one place passed as JSON in the PARAM_PLACE intent extra: its name, address, a map with a
 * marker at its coordinates, and buttons to email or dial it. onCreate decodes the place with
 * Gson, or finishes at once when there are no extras, then requests the map asynchronously.
 * onMapReady later reads the same place field to place the camera and marker. Contact rows are
 * shown only for non-empty fields, and the flags set there decide whether the bottom area gets a
 * grey background.
 */
package gal.xunta.agresionoff.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import gal.xunta.agresionoff.R;
import gal.xunta.agresionoff.model.Place;

public class DetailActivity extends AppCompatActivity implements OnMapReadyCallback{

    private final String TAG = DetailActivity.class.getSimpleName();
    /**
     * Set in onCreate before the map is requested and before any listener is attached, so
     * onMapReady and the click handlers read the decoded place.
     */
    private Place place;

    @BindView(R.id.activity_detail_tb)
    Toolbar toolbar;
    @BindView(R.id.row_place_name)
    TextView tvName;
    @BindView(R.id.row_place_address)
    TextView tvAddress;
    @BindView(R.id.activity_detail_tv_email)
    TextView tvEmail;
    @BindView(R.id.activity_detail_tv_phone1)
    TextView tvPhone1;
    @BindView(R.id.activity_detail_tv_phone2)
    TextView tvPhone2;
    @BindView(R.id.activity_detail_tv_phone3)
    TextView tvPhone3;

    @BindView(R.id.activity_detail_btn_email)
    LinearLayout btnEmail;
    @BindView(R.id.activity_detail_btn_phone1)
    LinearLayout btnPhone1;
    @BindView(R.id.activity_detail_btn_phone2)
    LinearLayout btnPhone2;
    @BindView(R.id.activity_detail_btn_phone3)
    LinearLayout btnPhone3;

    /**
     * Each flag turns true only when its contact row is shown; together they decide the bottom
     * background at the end of onCreate.
     */
    private boolean phone1;
    private boolean phone2;
    private boolean phone3;
    private boolean email;

    /**
     * Extra key under which callers put the place as a JSON string that Gson can decode into
     * Place.
     */
    public static final String PARAM_PLACE = "PLACE";

    private static final int PERMISSIONS_REQUEST_ACCESS_LOCATION = 1;

    private GoogleMap mMap;
    private LinearLayout ll_top_to_maps;
    private LinearLayout ll_bot_bck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);

        if(toolbar != null)
            setSupportActionBar(toolbar);
        final ActionBar actionbar = getSupportActionBar();
        actionbar.setTitle("");
        actionbar.setDisplayHomeAsUpEnabled(true);

        // Without extras there is nothing to show, so the activity closes and returns before
        // touching any views.
        if (this.getIntent().getExtras() != null) {
            String placeJson = this.getIntent().getExtras().getString(PARAM_PLACE);
            place = new Gson().fromJson(placeJson, Place.class);
        } else {
            finish();
            return;
        }

        Log.e(TAG, new Gson().toJson(place));
        ll_top_to_maps = findViewById(R.id.activity_detail_ll_head);
        ll_bot_bck = findViewById(R.id.activity_detail_ll_bck_bot);
        ll_top_to_maps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: lat 42.88, lon -8.54 and name Centro give
                // geo:0,0?q=42.88,-8.54(Centro); the 0,0 centre defers to the query, and the text
                // in parentheses labels the pin.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + place.getLat() + "," + place.getLon() + "("+place.getName()+")");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // setPackage directs the intent at the Google Maps app alone instead of offering a
                // chooser.
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });

        // Reset before the checks below so that only fields found non-empty set them.
        phone3 = false;
        phone2 = false;
        phone1 = false;
        email = false;

        //Load map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads asynchronously, and onMapReady receives it later on the main thread.
        mapFragment.getMapAsync(this);

        tvName.setText(place.getName());
        tvAddress.setText(place.getAddress());

        // The row is made visible only here, for an email that is neither null nor empty.
        if(place.getEmail() != null && !place.getEmail().isEmpty()) {
            email = true;
            tvEmail.setText(place.getEmail());
            btnEmail.setVisibility(View.VISIBLE);
            btnEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_SENDTO with a mailto URI limits the chooser to email apps, with the
                    // address as the scheme-specific part.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", place.getEmail(), null));
                    startActivity(Intent.createChooser(emailIntent, "Enviar email"));
                }
            });
        }
        // The phone rows follow the same pattern as the email row, each dialling its own number.
        if(place.getPhone1() != null && !place.getPhone1().isEmpty()) {
            phone1 = true;
            tvPhone1.setText(place.getPhone1());
            btnPhone1.setVisibility(View.VISIBLE);
            btnPhone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentCall(place.getPhone1());
                }
            });
        }
        if(place.getPhone2() != null && !place.getPhone2().isEmpty()) {
            phone2 = true;
            tvPhone2.setText(place.getPhone2());
            btnPhone2.setVisibility(View.VISIBLE);
            btnPhone2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentCall(place.getPhone2());
                }
            });
        }
        if(place.getPhone3() != null && !place.getPhone3().isEmpty()) {
            phone3 = true;
            tvPhone3.setText(place.getPhone3());
            btnPhone3.setVisibility(View.VISIBLE);
            btnPhone3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentCall(place.getPhone3());
                }
            });
        }
        // When no contact row is shown, the bottom area gets the light grey background instead.
        if(!email && !phone1 && !phone2 && !phone3)
            ll_bot_bck.setBackgroundColor(getResources().getColor(R.color.colorGreyLight));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call; for example
     * 981000000 becomes tel:981000000.
     */
    private void intentCall(String phone) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phone));
        startActivity(callIntent);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        // Zoom 18 is close to street level, and the camera moves without animation before the
        // marker is added.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(place.getLat(), place.getLon()), 18));

        LatLng point=new LatLng(place.getLat(), place.getLon());
        // The marker uses the place name as its title and the address as its snippet, which show
        // when the marker is tapped.
        mMap.addMarker(new MarkerOptions()
                .position(point)
                .title(place.getName())
                .snippet(place.getAddress())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)));
    }

}
