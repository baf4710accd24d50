/*
 * Robolectric tests of the map screen opened from the list screen's map action. The helper applies
 * a search text and a type position, checks that the toolbar's action view and its menu item send
 * the same extras, then starts the map with that intent. The tests cover which places get markers,
 * clustering, and marker and map taps that show and hide a place panel and open the detail screen.
 * They also cover the my-location button with and without location permission.
 */
package gal.xunta.agresionoff;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import gal.xunta.agresionoff.activity.DetailActivity;
import gal.xunta.agresionoff.activity.DirectorioActivity;
import gal.xunta.agresionoff.activity.DirectorioMapsActivity;
import gal.xunta.agresionoff.model.Place;
import gal.xunta.agresionoff.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /** Opens the map from Onde acudir's map action with the given text and type position. */
    private static DirectorioMapsActivity open(String text, int type) throws Exception {
        // The filters are set on the list first because the map intent carries them. Idling lets
        // the spinner callback run.
        DirectorioActivity list = Screens.start(DirectorioActivity.class, null);
        ((EditText) list.findViewById(R.id.activity_directorio_et_search)).setText(text);
        ((Spinner) list.findViewById(R.id.activity_directorio_sp_types)).setSelection(type);
        Screens.idle();
        // The action view needs its own click. Both paths are fired and their extras compared as
        // strings, so either route opens the same map.
        list.<Toolbar>findViewById(R.id.activity_directorio_tb).getMenu()
                .findItem(R.id.directorio_menu_action_map).getActionView().performClick();
        Intent fromActionView = Screens.next(list);
        shadowOf(list).clickMenuItem(R.id.directorio_menu_action_map);
        Intent fromItem = Screens.next(list);
        assertEquals(fromActionView.getExtras().toString(), fromItem.getExtras().toString());
        return Screens.start(DirectorioMapsActivity.class, fromItem);
    }

    /**
     * Markers appear only after clustering runs on background threads, so the count is polled
     * instead of read once.
     */
    private static void awaitMarkers(final GoogleMap map, final int count) throws Exception {
        Screens.await(() -> map.getMarkers().size() == count);
    }

    @Test
    public void mapShowsTheMatchingPlacesThatHaveCoordinates() throws Exception {
        GoogleMap map = Screens.map(open("o", 3));
        // Text o with type 3 leaves the matching places of that type, and only the two that have
        // coordinates become markers.
        awaitMarkers(map, 2);
        HashSet<LatLng> positions = new HashSet<>();
        for (Marker marker : map.getMarkers()) {
            positions.add(marker.getPosition());
        }
        assertEquals(new HashSet<>(Arrays.asList(new LatLng(42.431, -8.6444), new LatLng(42.8805, -8.5457))), positions);
    }

    @Test
    public void tapsShowThePanelOpenTheDetailHideThePanelAndZoomIntoClusters() throws Exception {
        // Empty text with the placeholder type applies no filter; the places end up as 7 markers
        // once clustered.
        DirectorioMapsActivity activity = open("", 0);
        GoogleMap map = Screens.map(activity);
        awaitMarkers(map, 7);
        View root = activity.getWindow().getDecorView();

        // The Pontevedra marker is found by its latitude band, not by index. Tapping it fills the
        // bottom panel with the place's name, address and type icon.
        map.tapMarker(markerBetween(map, 42.4, 42.5));
        assertEquals("Orientación de Pontevedra", Screens.text(root, R.id.activity_directorio_map_tv_place));
        assertEquals("Rúa Exemplo 7, Pontevedra", Screens.text(root, R.id.activity_directorio_map_tv_address));
        ImageView ivPlace = activity.findViewById(R.id.activity_directorio_map_iv_place_type);
        // The icon is compared by the resource id it was created from, which Utils.getIconByType
        // gives for the type code.
        assertEquals(Utils.getIconByType("SOX"), shadowOf(ivPlace.getDrawable()).getCreatedFromResId());
        Intent detail = Screens.click(activity, R.id.activity_directorio_map_ll_container_place);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Orientación de Pontevedra", new Gson().fromJson(detail.getStringExtra(DetailActivity.PARAM_PLACE), Place.class).getName());

        // A tap on empty map clears the panel text.
        map.tapMap(new LatLng(42, -8));
        assertEquals("", Screens.text(root, R.id.activity_directorio_map_tv_place));

        // The five places in and around Santiago make the one cluster marker there.
        Marker cluster = markerBetween(map, 42.8, 42.9);
        // Tapping a cluster centres the camera on it at zoom 8 instead of opening a place.
        map.tapMarker(cluster);
        assertEquals(8, map.getCameraPosition().zoom, 0);
        assertEquals(cluster.getPosition(), map.getCameraPosition().target);
    }

    @Test
    public void myLocationButtonMovesToTheFixOrAsksForPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and a GPS fix are prepared before the map opens. setTime makes this fix
        // the newest, so the my-location lookup picks it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(42.5);
        fix.setLongitude(-8.1);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // A tap before the map is ready does nothing.
        Robolectric.buildActivity(DirectorioMapsActivity.class).create().get()
                .findViewById(R.id.activity_directorio_map_fb_my_location).performClick();
        // With the permission granted, opening the map does not ask for it.
        DirectorioMapsActivity activity = open("", 0);
        GoogleMap map = Screens.map(activity);
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // With the permission, the button centres the camera on the fix at zoom 14.
        activity.findViewById(R.id.activity_directorio_map_fb_my_location).performClick();
        assertEquals(new LatLng(42.5, -8.1), map.getCameraPosition().target);
        assertEquals(14, map.getCameraPosition().zoom, 0);

        // Once the permission is denied, the same tap asks for it with request code 1.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.findViewById(R.id.activity_directorio_map_fb_my_location).performClick();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    /** The one marker whose latitude lies between the two. */
    private static Marker markerBetween(GoogleMap map, double south, double north) {
        // Returns the first marker strictly inside the band, and throws an AssertionError if there
        // is none.
        for (Marker marker : map.getMarkers()) {
            if (marker.getPosition().latitude > south && marker.getPosition().latitude < north) {
                return marker;
            }
        }
        throw new AssertionError("no marker between " + south + " and " + north);
    }
}
