/*
 * Connects three ImageView fields of a ContactFragment to views in its layout, then clears them
 * again. The constructor looks each view up in source by id and casts it to ImageView. unbind
 * nulls those same fields and may run only once for each binding.
 */
package gal.xunta.agresionoff.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gal.xunta.agresionoff.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  @UiThread
  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not an ImageView; the
    // quoted field name appears in that error message.
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.fragment_contact_iv_email, "field 'ivEmail'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.fragment_contact_iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.fragment_contact_iv_location, "field 'ivLocation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmail = null;
    target.ivPhone = null;
    target.ivLocation = null;
  }
}
