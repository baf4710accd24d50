/*
 * Robolectric tests of the three mostly-text sections reached from home. They check each list's
 * row count and bound text against the string arrays the lists are built from, and the contact
 * links each screen turns into dial, mail or geo intents. They also check that the up button
 * closes Decálogo, and that the About screen has three tabs with the version shown on the third.
 */
package gal.xunta.agresionoff;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import gal.xunta.agresionoff.activity.AboutActivity;
import gal.xunta.agresionoff.activity.DecalogoActivity;
import gal.xunta.agresionoff.activity.InfoAdicionalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Decálogo, Información adicional and Acerca de.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    /**
     * Creates and binds a fresh view holder for any position, so rows off screen can be checked
     * without scrolling. View type 0 is used for every row.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void decalogoNumbersItsTipsFromOneAndUpGoesBack() {
        DecalogoActivity activity = Screens.start(DecalogoActivity.class, null);
        RecyclerView rvDecalogo = activity.findViewById(R.id.fragment_decalogo_rv);
        String[] tips = activity.getResources().getStringArray(R.array.decalogo_tips);
        assertEquals(10, rvDecalogo.getAdapter().getItemCount());
        // Rows show their position plus one, so the tip at position 9 shows 10.
        assertEquals("1", Screens.text(row(rvDecalogo, 0), R.id.row_decalogo_number));
        assertEquals("10", Screens.text(row(rvDecalogo, 9), R.id.row_decalogo_number));
        assertEquals(tips[9], Screens.text(row(rvDecalogo, 9), R.id.row_decalogo_tip));

        // The toolbar's home item finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void infoAdicionalShowsTitledTextsAndContacts() {
        InfoAdicionalActivity activity = Screens.start(InfoAdicionalActivity.class, null);
        RecyclerView rvInfo = activity.findViewById(R.id.activity_info_adicional_rv);
        String[] titles = activity.getResources().getStringArray(R.array.titles_info);
        String[] texts = activity.getResources().getStringArray(R.array.array_info);
        // There is one row per entry of array_info, and titles_info is indexed in step with it, as
        // row 2 shows.
        assertEquals(texts.length, rvInfo.getAdapter().getItemCount());
        assertEquals(titles[2], Screens.text(row(rvInfo, 2), R.id.row_quefacer_title));
        assertEquals(texts[2], Screens.text(row(rvInfo, 2), R.id.row_quefacer_tip));

        // These TextViews act as links; each click starts an intent, which Screens.click reads
        // back.
        assertEquals("tel:5550100", Screens.click(activity, R.id.activity_info_adicional_tv_phone1).getData().toString());
        assertEquals("tel:5550101", Screens.click(activity, R.id.activity_info_adicional_tv_phone2).getData().toString());
        assertEquals("mailto:contact@helpline.example", Screens.mailto(Screens.click(activity, R.id.activity_info_adicional_tv_email)));
    }

    @Test
    public void acercaDeHasThreeTabsWithContactIntentsAndTheVersion() {
        AboutActivity activity = Screens.start(AboutActivity.class, null);
        TabLayout tabs = activity.findViewById(R.id.activity_about_tl);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Acerca de", tabs.getTabAt(0).getText());
        assertEquals("Contacto", tabs.getTabAt(1).getText());
        assertEquals("Versión", tabs.getTabAt(2).getText());

        Intent dial = Screens.click(activity, R.id.fragment_contact_iv_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550199", dial.getData().toString());
        assertEquals("mailto:info@example.org", Screens.mailto(Screens.click(activity, R.id.fragment_contact_iv_email)));
        Intent geo = Screens.click(activity, R.id.fragment_contact_iv_location);
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        // The URI is decoded before comparing because the address is percent-encoded in the query.
        assertEquals("geo:0,0?q=Rúa do Exemplo 1, Santiago de Compostela", Uri.decode(geo.getData().toString()));

        ((ViewPager) activity.findViewById(R.id.activity_about_vp)).setCurrentItem(2);
        // Switching the pager to the third tab and idling lets VersionFragment be created before
        // its TextView is looked up in the window.
        Screens.idle();
        assertEquals("1.0", Screens.text(activity.getWindow().getDecorView(), R.id.fragment_version_tv));
    }
}
