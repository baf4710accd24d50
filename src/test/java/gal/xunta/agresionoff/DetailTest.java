/*
 * Robolectric tests of the place detail screen, reached as a user would reach it: filter the list
 * screen by name, tap the first row, then start DetailActivity with the intent that tap produced.
 * The tests check the shown fields, the single map marker and its camera, and the email, dial and
 * geo intents. They also check the hidden rows for a place without contacts, and that the screen
 * finishes when it starts without a place.
 */
package gal.xunta.agresionoff;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import gal.xunta.agresionoff.activity.DetailActivity;
import gal.xunta.agresionoff.activity.DirectorioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /** Opens the detail of the named place from Onde acudir's list. */
    private static DetailActivity open(String name) {
        // Typing the full name narrows the list so the wanted place is at position 0. Idling lets
        // the adapter and layout update before the view holder is looked up.
        DirectorioActivity list = Screens.start(DirectorioActivity.class, null);
        ((EditText) list.findViewById(R.id.activity_directorio_et_search)).setText(name);
        Screens.idle();
        ((RecyclerView) list.findViewById(R.id.activity_places_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Screens.next returns the intent the row click queued, which carries the place, so the
        // detail screen starts as it would from the list.
        return Screens.start(DetailActivity.class, Screens.next(list));
    }

    @Test
    public void placeWithEveryContactShowsItsRowsMapAndIntents() {
        DetailActivity activity = open("Asesoría xurídica da Coruña");
        View root = activity.getWindow().getDecorView();
        assertEquals("Asesoría xurídica da Coruña", Screens.text(root, R.id.row_place_name));
        assertEquals("Rúa Exemplo 1, A Coruña", Screens.text(root, R.id.row_place_address));
        assertEquals("5550112", Screens.text(root, R.id.activity_detail_tv_phone3));

        GoogleMap map = Screens.map(activity);
        assertEquals(1, map.getMarkers().size());
        assertEquals(new LatLng(43.3623, -8.4115), map.getMarkers().get(0).getPosition());
        assertEquals(18, map.getCameraPosition().zoom, 0);

        // Each click returns the intent its view started. The geo URI puts the coordinates first
        // and the place name in parentheses.
        Intent chooser = Screens.click(activity, R.id.activity_detail_btn_email);
        assertEquals("mailto:coruna@example.org", Screens.mailto(chooser));
        Intent dial = Screens.click(activity, R.id.activity_detail_btn_phone2);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550111", dial.getData().toString());
        Intent geo = Screens.click(activity, R.id.activity_detail_ll_head);
        assertEquals("geo:0,0?q=43.3623,-8.4115(Asesoría xurídica da Coruña)", geo.getData().toString());
    }

    @Test
    public void placeWithoutContactsHidesTheRowsOnAGreyBottom() {
        DetailActivity activity = open("Servizos sociais de Ferrol");
        for (int id : new int[]{R.id.activity_detail_btn_email, R.id.activity_detail_btn_phone1,
                R.id.activity_detail_btn_phone2, R.id.activity_detail_btn_phone3}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        // A place with no contacts also gets the light grey background on its bottom block,
        // compared by colour value.
        assertEquals(activity.getResources().getColor(R.color.colorGreyLight),
                ((ColorDrawable) activity.findViewById(R.id.activity_detail_ll_bck_bot).getBackground()).getColor());
    }

    @Test
    public void withoutAPlaceTheScreenFinishes() {
        // A null intent carries no place extra, and the activity finishes itself during setup.
        assertTrue(Screens.start(DetailActivity.class, null).isFinishing());
    }
}
