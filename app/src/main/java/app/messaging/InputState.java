/*
 * Mutable holder pairing an EditorInfo with its InputConnection; both stay null until assigned,
 * whichever constructor is used.
 */
package app.messaging;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public final class InputState {
    public EditorInfo editorInfo;
    public InputConnection inputConnection;

    public InputState() {
    }

    public InputState(int i) {
    }
}
