/*
 * Fragment whose layout root is a single TextView, filled with the versionName the package manager
 * reports for the app's own package.
 */
package gal.xunta.agresionoff.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gal.xunta.agresionoff.R;

public class VersionFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast holds because the layout's root view is the TextView itself.
        TextView tvVersion = (TextView) inflater.inflate(R.layout.fragment_version, container, false);
        try {
            // Flags 0 requests no extra package details, since only versionName is read from the
            // result.
            tvVersion.setText(getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
        return tvVersion;
    }
}
