/*
 * Binds DetailActivity's toolbar, its name and address texts, and the email row and three phone
 * rows with their texts to views found by id. unbind nulls all of them again. Binding has to
 * happen after the content view is set, because every lookup is required and fails when its view
 * is absent.
 */
package gal.xunta.agresionoff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gal.xunta.agresionoff.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // The decor view spans the whole window, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type, so a layout change shows up at bind time and not as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_detail_tb, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.row_place_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.row_place_address, "field 'tvAddress'", TextView.class);
    // Each row container and its text view are bound separately; DetailActivity fills the text and
    // makes the container visible.
    target.btnEmail = Utils.findRequiredViewAsType(source, R.id.activity_detail_btn_email, "field 'btnEmail'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.activity_detail_tv_email, "field 'tvEmail'", TextView.class);
    target.btnPhone1 = Utils.findRequiredViewAsType(source, R.id.activity_detail_btn_phone1, "field 'btnPhone1'", LinearLayout.class);
    target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.activity_detail_tv_phone1, "field 'tvPhone1'", TextView.class);
    target.btnPhone2 = Utils.findRequiredViewAsType(source, R.id.activity_detail_btn_phone2, "field 'btnPhone2'", LinearLayout.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.activity_detail_tv_phone2, "field 'tvPhone2'", TextView.class);
    target.btnPhone3 = Utils.findRequiredViewAsType(source, R.id.activity_detail_btn_phone3, "field 'btnPhone3'", LinearLayout.class);
    target.tvPhone3 = Utils.findRequiredViewAsType(source, R.id.activity_detail_tv_phone3, "field 'tvPhone3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here before it reaches the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the views be collected even while the activity object is
    // still referenced.
    target.toolbar = null;
    target.tvName = null;
    target.tvAddress = null;
    target.btnEmail = null;
    target.tvEmail = null;
    target.btnPhone1 = null;
    target.tvPhone1 = null;
    target.btnPhone2 = null;
    target.tvPhone2 = null;
    target.btnPhone3 = null;
    target.tvPhone3 = null;
  }
}
