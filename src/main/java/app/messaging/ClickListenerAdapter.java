/*
 * Forwards every view click to the callback held by a ThreadTitleBarComponent, whichever view was
 * clicked.
 */
package app.messaging;

import android.view.View;

public final class ClickListenerAdapter implements ViewClickListener {

  public final ThreadTitleBarComponent outerCallback;

  public ClickListenerAdapter(final ThreadTitleBarComponent outerCallback) {
    super();
    this.outerCallback = outerCallback;
  }

  @Override
  public final void onClick(final View v) {
    this.outerCallback.callback.invoke();
  }
}
