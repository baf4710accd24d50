/*
 * Connects DirectorioActivity's four view fields to their layout views by id and clears them again
 * in unbind(). The one-argument constructor searches from the activity's window decor view.
 * Utils.findRequiredViewAsType fails when a view is missing or of the wrong class, and quotes the
 * field name in its message.
 */
package gal.xunta.agresionoff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gal.xunta.agresionoff.R;

public class DirectorioActivity_ViewBinding implements Unbinder {
  private DirectorioActivity target;

  @UiThread
  public DirectorioActivity_ViewBinding(DirectorioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectorioActivity_ViewBinding(DirectorioActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_directorio_tb, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.activity_directorio_et_search, "field 'etSearch'", EditText.class);
    target.rvPlaces = Utils.findRequiredViewAsType(source, R.id.activity_places_rv, "field 'rvPlaces'", RecyclerView.class);
    target.spTypes = Utils.findRequiredViewAsType(source, R.id.activity_directorio_sp_types, "field 'spTypes'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling this.target marks the binding as used, which is what makes a
    // second unbind() throw.
    DirectorioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearch = null;
    target.rvPlaces = null;
    target.spTypes = null;
  }
}
