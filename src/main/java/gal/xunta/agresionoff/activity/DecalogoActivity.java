/*
 * Shows a vertical list of tips, read from the decalogo_tips string array resource, in a
 * RecyclerView under a toolbar whose up button acts as Back.
 */
package gal.xunta.agresionoff.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import gal.xunta.agresionoff.R;
import gal.xunta.agresionoff.adapter.DecalogoAdapter;

import java.util.Arrays;
import java.util.List;

public class DecalogoActivity extends AppCompatActivity {

    private RecyclerView rvDecalogo;
    private DecalogoAdapter adapter;
    private Toolbar toolbar;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decalogo);
        injectViews();
    }


    /**
     * Runs after setContentView so the views exist; it sets up the toolbar first, then the list's
     * layout manager, animator and adapter.
     */
    private void injectViews() {
        toolbar = findViewById(R.id.activity_decalogo_tb);
        if(toolbar != null)
            setSupportActionBar(toolbar);
        // getSupportActionBar is used without a null check, so the layout must provide the
        // toolbar.
        final ActionBar actionbar = getSupportActionBar();
        actionbar.setTitle("");
        actionbar.setDisplayHomeAsUpEnabled(true);
        rvDecalogo = findViewById(R.id.fragment_decalogo_rv);
        // false keeps items in top-to-bottom order rather than reversed.
        rvDecalogo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        rvDecalogo.setItemAnimator(new DefaultItemAnimator());
        // getTextArray keeps any styling in the resource strings, which getStringArray would drop;
        // Arrays.asList then wraps the array as a fixed-size list.
        CharSequence[] stringArray = getResources().getTextArray(R.array.decalogo_tips);
        List<CharSequence> arrayTips = Arrays.asList(stringArray);
        adapter = new DecalogoAdapter(this, arrayTips);
        rvDecalogo.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Up in the toolbar behaves like Back; returning true marks it handled.
        return true;
    }
}
