/*
 * Carries one Android EditText widget reference, set once and kept final.
 */
package app.messaging;

import android.widget.EditText;

public final class EditTextHolder2 {
    public final EditText editText;

    public EditTextHolder2(EditText editText) {
        this.editText = editText;
    }
}
