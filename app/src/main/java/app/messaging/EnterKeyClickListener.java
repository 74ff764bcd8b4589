/*
 * Makes Enter, numpad Enter, D-pad center and space act as a click, through one shared stateless
 * instance. The down event is consumed. On the up event the click fires unless the event was
 * cancelled, and the up is consumed only when performClick returns true.
 */
package app.messaging;

import android.view.KeyEvent;
import android.view.View;

/**
 * Triggers a view's click action when Enter or space is pressed.
 */
public final class EnterKeyClickListener implements View.OnKeyListener {
    public static final EnterKeyClickListener INSTANCE = new EnterKeyClickListener();

  public static final EnterKeyClickListener instance = new EnterKeyClickListener();

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_ENTER
        || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER
        || keyCode == KeyEvent.KEYCODE_DPAD_CENTER
        || keyCode == KeyEvent.KEYCODE_SPACE) {
      int action = event.getAction();
      if (action == KeyEvent.ACTION_DOWN
          || (action == KeyEvent.ACTION_UP && !event.isCanceled() && view.performClick())) {
        return true;
      }
    }
    return false;
  }
}
