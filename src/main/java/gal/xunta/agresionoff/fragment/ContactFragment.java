/*
 * Fragment that turns taps on three contact icons into intents for other apps: a mail chooser, the
 * dialer, or a map search. ButterKnife fills the three ImageView fields from the inflated view,
 * and it must run before the listeners are set on them. The email, phone and address come from
 * string resources, read when the icon is tapped.
 */
package gal.xunta.agresionoff.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gal.xunta.agresionoff.R;

/**
 * The contact's email, phone and address, each with an icon that opens the matching app.
 */
public class ContactFragment extends Fragment {

    @BindView(R.id.fragment_contact_iv_email)
    ImageView ivEmail;
    @BindView(R.id.fragment_contact_iv_phone)
    ImageView ivPhone;
    @BindView(R.id.fragment_contact_iv_location)
    ImageView ivLocation;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        ButterKnife.bind(this, view);

        ivEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.fromParts builds a mailto URI from the resource address, and ACTION_SENDTO
                // with that URI limits the chooser to apps that send mail.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", getString(R.string.contact_email), null));
                startActivity(Intent.createChooser(emailIntent, "Enviar email"));
            }
        });
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + getString(R.string.contact_phone)));
                startActivity(callIntent);
            }
        });
        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.encode escapes the spaces and commas in the address so it stays one query
                // value. The 0,0 position with q asks the map app to search for that text.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(getString(R.string.contact_address)));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });
        return view;
    }
}
