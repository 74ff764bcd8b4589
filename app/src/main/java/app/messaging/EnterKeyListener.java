/*
 * Makes keyboard confirm keys act like a tap. For the listed key codes, it turns the key's down
 * and up into a touch down and up at the view's center and dispatches them to the view itself. The
 * returned value starts as RuntimeHelpers.checkSecondFalse and is replaced by the dispatch result
 * whenever a touch is sent.
 */
package app.messaging;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class EnterKeyListener implements View.OnKeyListener {
    public final ReadyCheckCallback handler;

    public EnterKeyListener(ReadyCheckCallback readyCheckCallback) {
        this.handler = readyCheckCallback;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean isConsumed = RuntimeHelpers.checkSecondFalse(view, keyEvent);
        switch (keyEvent.getKeyCode()) {
            // Key codes 23, 62, 66, 108 and 109 are KEYCODE_DPAD_CENTER, KEYCODE_SPACE,
            // KEYCODE_ENTER, KEYCODE_BUTTON_START and KEYCODE_BUTTON_SELECT.
            case 23:
            case 62:
            case 66:
            case 108:
            case 109:
                // Space is left to text fields
                if (keyEvent.getKeyCode() == 62 && (view instanceof EditText)) {
                    return isConsumed;
                }
                // Turns the key press into a touch at the view's center
                switch (keyEvent.getAction()) {
                    case 0:
                        // A key down is not turned into a touch while the handler reports ready,
                        // but the key up has no such check.
                        if (this.handler.isReady()) {
                            return isConsumed;
                        }
                        // The coordinates are half the view's width and height, relative to the
                        // view. The last argument is the meta state, which is 1 when the key was
                        // already consumed and 0 otherwise.
                        MotionEvent obtain = MotionEvent.obtain(keyEvent.getDownTime(), keyEvent.getEventTime(), 0, ((float) (view.getRight() - view.getLeft())) / 2.0f, ((float) (view.getBottom() - view.getTop())) / 2.0f, isConsumed ? 1 : 0);
                        if (obtain != null) {
                            isConsumed = view.dispatchTouchEvent(obtain);
                        }
                        return isConsumed;
                    case 1:
                        MotionEvent obtain2 = MotionEvent.obtain(keyEvent.getDownTime(), keyEvent.getEventTime(), 1, ((float) (view.getRight() - view.getLeft())) / 2.0f, ((float) (view.getBottom() - view.getTop())) / 2.0f, isConsumed ? 1 : 0);
                        if (obtain2 != null) {
                            isConsumed = view.dispatchTouchEvent(obtain2);
                        }
                        return isConsumed;
                    default:
                        return isConsumed;
                }
            default:
                return isConsumed;
        }
    }
}
