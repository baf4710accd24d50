/*
 * Shows a screen of additional advice: a list built from two string-array resources, titles and
 * tips, plus tappable phone and email lines. The phone lines open the dialer with a number filled
 * in rather than placing a call. The email line opens a chooser for a mailto intent. Views are
 * looked up by hand with findViewById in injectViews(), which onCreate calls after setting the
 * layout.
 */
package gal.xunta.agresionoff.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import gal.xunta.agresionoff.R;
import gal.xunta.agresionoff.adapter.QueFacerAdapter;

import java.util.Arrays;
import java.util.List;

public class InfoAdicionalActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private RecyclerView rvInfoAdicional;
    private QueFacerAdapter adapter;
    private TextView tvFinalTip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_adicional);
        // Must follow setContentView, since every lookup in injectViews() searches that layout.
        injectViews();
    }

    private void injectViews() {
        toolbar = findViewById(R.id.activity_quefacer_tb);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The title is blanked, so the bar shows only the up arrow.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);

        rvInfoAdicional = findViewById(R.id.activity_info_adicional_rv);
        rvInfoAdicional.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvInfoAdicional.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list moves together with its enclosing scrolling view
        // instead of scrolling on its own.
        rvInfoAdicional.setNestedScrollingEnabled(false);
        // Titles and tips come from two separate resource arrays, so each resolves in the device's
        // current locale.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.titles_info));
        List<String> tips = Arrays.asList(getResources().getStringArray(R.array.array_info));
        adapter = new QueFacerAdapter(this, titles, tips);
        rvInfoAdicional.setAdapter(adapter);

        TextView tvPhone1 = findViewById(R.id.activity_info_adicional_tv_phone1);
        tvPhone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the number into the dialer, so no call permission is
                // needed and the user still confirms the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:5550100"));
                startActivity(intent);
            }
        });

        TextView tvPhone2 = findViewById(R.id.activity_info_adicional_tv_phone2);
        tvPhone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:5550101"));
                startActivity(intent);
            }
        });

        TextView tvEmail = findViewById(R.id.activity_info_adicional_tv_email);
        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI limits the choices to email apps, and the
                // chooser lets the user pick one each time.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@helpline.example", null));
                startActivity(Intent.createChooser(intent, "Enviar email"));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back.
        onBackPressed();
        return true;
    }
}
