/*
 * Robolectric tests of the place list screen. Its 13 places narrow as the search text and the type
 * spinner change, the two filters apply together, and a tapped row opens the detail screen with
 * the place as JSON. A second test runs under the es qualifier to check that the spinner
 * descriptions follow the device language.
 */
package gal.xunta.agresionoff;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;

import gal.xunta.agresionoff.activity.DetailActivity;
import gal.xunta.agresionoff.activity.DirectorioActivity;
import gal.xunta.agresionoff.model.Place;
import gal.xunta.agresionoff.model.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class DirectorioTest {

    @Test
    public void listFollowsTheTextAndTheTypeTogetherAndOpensTheTappedPlace() {
        DirectorioActivity activity = Screens.start(DirectorioActivity.class, null);
        RecyclerView rvPlaces = activity.findViewById(R.id.activity_places_rv);
        EditText etSearch = activity.findViewById(R.id.activity_directorio_et_search);
        Spinner spTypes = activity.findViewById(R.id.activity_directorio_sp_types);
        assertEquals(13, rvPlaces.getAdapter().getItemCount());

        // Upper-case text still matches 3 places, and the count changes as the text is typed,
        // without any key press.
        etSearch.setText("SANTIAGO");
        assertEquals(3, rvPlaces.getAdapter().getItemCount());
        RecyclerView.Adapter typed = rvPlaces.getAdapter();
        // The Done action leaves the adapter object in place, while the search action replaces it,
        // so only IME_ACTION_SEARCH rebuilds the list.
        etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertSame(typed, rvPlaces.getAdapter());
        etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotSame(typed, rvPlaces.getAdapter());

        // Position 0 of the spinner is a placeholder entry, so the real types start at position 1.
        assertEquals("-- Selecciona un tipo --", ((Type) spTypes.getItemAtPosition(0)).getDescription());
        assertEquals("Servizos de orientación", ((Type) spTypes.getItemAtPosition(3)).getDescription());
        spTypes.setSelection(3);
        // Idling lets the spinner's selection callback run before the count is read. Text plus
        // type leave 1 place, and clearing the text with the type still selected leaves 3.
        Screens.idle();
        assertEquals(1, rvPlaces.getAdapter().getItemCount());
        etSearch.setText("");
        assertEquals(3, rvPlaces.getAdapter().getItemCount());

        Screens.idle();
        rvPlaces.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = Screens.next(activity);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row under this type is read back from the PARAM_PLACE extra with Gson.
        assertEquals("Orientación de Pontevedra", new Gson().fromJson(detail.getStringExtra(DetailActivity.PARAM_PLACE), Place.class).getName());
    }

    @Test
    @Config(qualifiers = "es")
    public void typeNamesAreSpanishOnASpanishDevice() {
        Spinner spTypes = Screens.start(DirectorioActivity.class, null).findViewById(R.id.activity_directorio_sp_types);
        assertEquals("Servicios de orientación", ((Type) spTypes.getItemAtPosition(3)).getDescription());
    }
}
