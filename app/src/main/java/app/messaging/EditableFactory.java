/*
 * The editable factory that a text input's EditText gets as its own (not the shared instance):
 * kind 0, the one the app makes, builds the platform's SpannableStringBuilder over the text.
 */
package app.messaging;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public EditableFactory(int kind) {
    }
}
