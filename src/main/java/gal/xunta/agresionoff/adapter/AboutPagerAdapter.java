/*
 * Supplies the three pages of a tabbed about screen to a FragmentPagerAdapter. getCount reports
 * pageCount. For each position, getItem builds a new fragment and getPageTitle returns the
 * matching tab label, both keyed on the same 0, 1, 2 order.
 */
package gal.xunta.agresionoff.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import gal.xunta.agresionoff.fragment.AboutFragment;
import gal.xunta.agresionoff.fragment.ContactFragment;
import gal.xunta.agresionoff.fragment.VersionFragment;

public class AboutPagerAdapter extends FragmentPagerAdapter {

    private int pageCount;
    private final Context ctxt;

    public AboutPagerAdapter(Context ctxt, FragmentManager mgr) {
        super(mgr);
        // Starts at three to match the three cases handled in getItem and getPageTitle.
        this.pageCount = 3;
        this.ctxt = ctxt;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = new AboutFragment();
                break;
            case 1:
                fragment = new ContactFragment();
                break;
            case 2:
                fragment = new VersionFragment();
                break;
            // Any position outside 0 to 2, such as one reached after setPageCount raises the
            // count, falls back to the first page.
            default:
                fragment = new AboutFragment();
                break;
        }
        return fragment;
    }

    /**
     * Package-private, so only classes in this package can change how many pages the pager shows.
     */
    void setPageCount(int pages) {
        this.pageCount = pages;
    }

    @Override
    public String getPageTitle(int position) {
        String pageTitle = "Acerca de";
        switch (position) {
            case 0:
                pageTitle = "Acerca de";
                break;
            case 1:
                pageTitle = "Contacto";
                break;
            case 2:
                pageTitle = "Versión";
                break;
            default:
                pageTitle = "Acerca de";
                break;
        }
        return pageTitle;
    }

}
