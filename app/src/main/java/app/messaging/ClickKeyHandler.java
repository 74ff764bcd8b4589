/*
 * Turns key releases into clicks. It calls performClick and returns true when Enter, Space, numpad
 * Enter or D-pad center is released, and returns false for every other key or action, so those
 * events stay unconsumed.
 */
package app.messaging;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function3;

public final class ClickKeyHandler extends LambdaBase implements Function3 {

  public ClickKeyHandler() {
    super(3);
  }

  @Override
  public Object invoke(Object v, Object code, Object keyEvent) {
    boolean isClickKey;
    View view = (View)v;
    int keyCode = CollectionUtils2.unboxInt(code);
    KeyEvent event = (KeyEvent)keyEvent;
    Preconditions2.checkNotNull(view);
    Preconditions2.checkNotNullArgument(event);
    boolean handled = true;
    // Action 1 is KeyEvent.ACTION_UP, so pressing a key down never clicks; only the release does.
    if (event.getAction() == 1 && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SPACE || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
      isClickKey = true;
    } else {
      isClickKey = false;
    }

    if (isClickKey) {
      view.performClick();
    } else {
      handled = false;
    }

    return handled;
  }
}
