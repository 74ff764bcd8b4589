package app.messaging;

import android.content.Context;
import android.widget.EditText;

/** An EditText that remembers whether the soft keyboard is still to be shown. */
public class EditTextWithEventHandlers extends EditText {
    public boolean showKeyboardPending;

    public EditTextWithEventHandlers(Context context) {
        super(context);
    }
}
