/*
 * Home screen that links each of four buttons to one section screen. onCreate sets the layout and
 * toolbar first, because injectEntry looks the buttons up in that layout.
 */
package gal.xunta.agresionoff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import gal.xunta.agresionoff.R;

/**
 * Home screen: one entry for each section of the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.activity_main_tb));
        injectEntry(R.id.activity_main_btn_decalogo, DecalogoActivity.class);
        injectEntry(R.id.activity_main_btn_directorio, DirectorioActivity.class);
        injectEntry(R.id.activity_main_btn_info, InfoAdicionalActivity.class);
        injectEntry(R.id.activity_main_btn_about, AboutActivity.class);
    }

    /**
     * Attaches a click listener that starts the given activity class with an explicit intent. The
     * class parameter is final so the anonymous listener can read it on every tap.
     */
    private void injectEntry(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
