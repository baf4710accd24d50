/*
 * Shows a screen with a toolbar whose up button acts as Back, and tabs linked to a pager whose
 * pages come from AboutPagerAdapter.
 */
package gal.xunta.agresionoff.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import gal.xunta.agresionoff.R;
import gal.xunta.agresionoff.adapter.AboutPagerAdapter;

public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.activity_about_tb)
    Toolbar toolbar;
    @BindView(R.id.activity_about_vp)
    ViewPager pager;
    @BindView(R.id.activity_about_tl)
    TabLayout tabs;

    private AboutPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        // The null check guards setSupportActionBar, but getSupportActionBar below is used without
        // one, so the layout must supply this toolbar.
        toolbar = findViewById(R.id.activity_about_tb);
        if(toolbar != null)
            setSupportActionBar(toolbar);
        final ActionBar actionbar = getSupportActionBar();
        actionbar.setTitle("");
        actionbar.setDisplayHomeAsUpEnabled(true);
        adapter = new AboutPagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so the adapter has to be
        // set on the pager first; fixed mode gives the tabs equal width.
        tabs.setupWithViewPager(pager);
        tabs.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar behaves like Back, and returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
