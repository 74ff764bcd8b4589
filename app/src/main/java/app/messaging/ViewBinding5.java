/*
 * Binds a host to a spec and target; view starts null, host is final and the other three fields
 * can be reassigned.
 */
package app.messaging;

import android.view.View;

public final class ViewBinding5 {
  public final ViewHost2 host;
  public BindingTarget target;
  public BindingSpec spec;
  public View view;

  public ViewBinding5(ViewHost2 host, BindingSpec spec, BindingTarget target) {
    this.host = host;
    this.target = target;
    this.spec = spec;
    this.view = null;
  }
}
