/*
 * Lists places from PlaceDao in a vertical RecyclerView and narrows them as the user types in the
 * search field or picks a type in the spinner. Both inputs lead to search(), which queries
 * PlaceDao with the current text and the selected type's code, then attaches a new PlaceAdapter
 * built over the result. Tapping a place serialises it to JSON with Gson and opens DetailActivity
 * with it under the "PLACE" extra. The map action passes the same text and type code to
 * DirectorioMapsActivity so that screen can run the same query.
 */
package gal.xunta.agresionoff.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import gal.xunta.agresionoff.R;
import gal.xunta.agresionoff.adapter.PlaceAdapter;
import gal.xunta.agresionoff.adapter.TypesAdapter;
import gal.xunta.agresionoff.data.database.dao.PlaceDao;
import gal.xunta.agresionoff.model.Place;
import gal.xunta.agresionoff.model.Type;

import java.util.List;

public class DirectorioActivity extends AppCompatActivity {

    @BindView(R.id.activity_directorio_tb)
    Toolbar toolbar;

    @BindView(R.id.activity_directorio_et_search)
    EditText etSearch;

    @BindView(R.id.activity_places_rv)
    RecyclerView rvPlaces;

    @BindView(R.id.activity_directorio_sp_types)
    Spinner spTypes;

    /**
     * search() replaces this with a new adapter on every query, so it always refers to the adapter
     * currently attached to rvPlaces.
     */
    private PlaceAdapter adapter;
    /**
     * Result of the latest query. It starts as every place from getAll(), before any filter has
     * run.
     */
    private List<Place> activePlaces;
    /**
     * Type picked in the spinner. It stays null until the first selection callback, and while null
     * search() passes a null type code.
     */
    private Type activeType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directorio);
        ButterKnife.bind(this);

        // Making the toolbar the support action bar is what gives getSupportActionBar() below a
        // bar to take the title and the up arrow.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.onde_acudir_title);
        actionBar.setDisplayHomeAsUpEnabled(true);

        rvPlaces.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvPlaces.setItemAnimator(new DefaultItemAnimator());

        // The first list is unfiltered. Filtering only starts when one of the listeners below
        // calls search().
        activePlaces = PlaceDao.getInstance().getAll();

        // This adapter and the ones search() builds share the same click behaviour: the whole
        // Place travels to DetailActivity as a JSON string under the "PLACE" key.
        adapter = new PlaceAdapter(activePlaces, new PlaceAdapter.OnPlaceItemClickListener() {
            @Override
            public void onPlaceItemClick(Place place) {
                Intent intent = new Intent(DirectorioActivity.this, DetailActivity.class);
                intent.putExtra("PLACE", new Gson().toJson(place));
                startActivity(intent);
            }
        });
        rvPlaces.setAdapter(adapter);

        spTypes.setAdapter(new TypesAdapter());
        spTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected item is cast to Type, so TypesAdapter's items must be Type
                // instances or this throws ClassCastException.
                activeType = (Type) parent.getItemAtPosition(position);
                search();
                // Closes the keyboard after a spinner pick, since focus may still be in etSearch.
                // getCurrentFocus() returns null when no view has focus, hence the check.
                View focusedView = getCurrentFocus();
                if (focusedView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, by returning true. Any other
                // action returns false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    search();
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs a full query on every edit, including deletions down to an empty string.
                search();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back, returning to whatever screen started this one.
        onBackPressed();
        return true;
    }

    /**
     * Reads the type code (null when no type is chosen) and the current text, asks
     * PlaceDao.getByText for matches, and swaps a new PlaceAdapter into rvPlaces rather than
     * updating the old one.
     */
    private void search() {
        String type = null;
        if (activeType != null) {
            type = activeType.getCode();
        }
        activePlaces = PlaceDao.getInstance().getByText(etSearch.getText().toString(), type);
        adapter = new PlaceAdapter(activePlaces, new PlaceAdapter.OnPlaceItemClickListener() {
            @Override
            public void onPlaceItemClick(Place place) {
                Intent intent = new Intent(DirectorioActivity.this, DetailActivity.class);
                intent.putExtra("PLACE", new Gson().toJson(place));
                startActivity(intent);
            }
        });
        rvPlaces.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When the map item has an action view, taps land on that view itself. So both the
        // listener here and the case in onOptionsItemSelected launch the map with the same extras.
        this.getMenuInflater().inflate(R.menu.directorio_menu, menu);
        MenuItem mapItem = menu.findItem(R.id.directorio_menu_action_map);
        mapItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), DirectorioMapsActivity.class);
                intent.putExtra(DirectorioMapsActivity.PARAM_SEARCH_STRING, etSearch.getText().toString());
                // A missing type is sent as an empty string, not null.
                intent.putExtra(DirectorioMapsActivity.PARAM_TYPE, activeType != null ? activeType.getCode() : "");
                startActivity(intent);
            }
        });
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.directorio_menu_action_map:
                Intent intent = new Intent(this, DirectorioMapsActivity.class);
                intent.putExtra(DirectorioMapsActivity.PARAM_SEARCH_STRING, etSearch.getText().toString());
                intent.putExtra(DirectorioMapsActivity.PARAM_TYPE, activeType != null ? activeType.getCode() : "");
                startActivity(intent);
                return true;
            default:
                // Other items, including home, are left to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
