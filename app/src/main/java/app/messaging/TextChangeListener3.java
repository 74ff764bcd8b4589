/*
 * Three text-change callbacks: two take a CharSequence with start and count offsets, and
 * onAfterChange takes the Editable plus a flag.
 */
package app.messaging;

import android.text.Editable;

public interface TextChangeListener3 {
    void onAfterChange(Editable editable, boolean flag);

    void onBeforeChange(CharSequence charSequence, int start, int count, int after);

    void onTextChanged2(CharSequence charSequence, int start, int before, int count);
}
