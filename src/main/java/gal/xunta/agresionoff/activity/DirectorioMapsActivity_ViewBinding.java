/*
 * Connects DirectorioMapsActivity's seven view fields to their layout views by id and clears them
 * again in unbind(). The one-argument constructor searches from the activity's window decor view.
 * Each lookup goes through Utils.findRequiredViewAsType, which fails if a view is missing or has
 * another class, naming the field in its message.
 */
package gal.xunta.agresionoff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gal.xunta.agresionoff.R;

public class DirectorioMapsActivity_ViewBinding implements Unbinder {
  private DirectorioMapsActivity target;

  @UiThread
  public DirectorioMapsActivity_ViewBinding(DirectorioMapsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectorioMapsActivity_ViewBinding(DirectorioMapsActivity target, View source) {
    // The target is kept so unbind() can later null the same activity's fields.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_directorio_map_tb, "field 'toolbar'", Toolbar.class);
    target.fvMyLocation = Utils.findRequiredViewAsType(source, R.id.activity_directorio_map_fb_my_location, "field 'fvMyLocation'", FloatingActionButton.class);
    target.llContentPlace = Utils.findRequiredViewAsType(source, R.id.activity_directorio_map_ll_content_place, "field 'llContentPlace'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.activity_directorio_map_ll_container_place, "field 'llContainer'", LinearLayout.class);
    target.ivPlace = Utils.findRequiredViewAsType(source, R.id.activity_directorio_map_iv_place_type, "field 'ivPlace'", ImageView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.activity_directorio_map_tv_place, "field 'tvPlace'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.activity_directorio_map_tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target and nulling this.target before clearing the fields makes a second
    // unbind() throw IllegalStateException instead of running twice.
    DirectorioMapsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fvMyLocation = null;
    target.llContentPlace = null;
    target.llContainer = null;
    target.ivPlace = null;
    target.tvPlace = null;
    target.tvAddress = null;
  }
}
