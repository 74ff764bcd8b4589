package app.messaging;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * An EditText that remembers whether the soft keyboard is still to be shown, and handles its own
 * editor actions (it is registered as its own listener): "done" puts the keyboard away.
 */
public class EditTextWithEventHandlers extends EditText implements TextView.OnEditorActionListener {
    public boolean showKeyboardPending;
    /** The line limit its text input asks for; -1 for none. */
    public int maxLines;

    public EditTextWithEventHandlers(Context context) {
        super(context);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // A show request still pending would bring the keyboard back after it is hidden.
        showKeyboardPending = false;
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        clearFocus();
        return true;
    }
}
