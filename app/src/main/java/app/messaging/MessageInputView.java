package app.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * The message input view; windowFocusListener is the window focus listener it holds, or null.
 */
public class MessageInputView extends FrameLayout {
    public ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener;

    public MessageInputView(Context context) {
        super(context);
    }

    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideSoftInput(InputMethodManager inputMethodManager, MessageInputView view) {
        RectFactory.hideSoftInput(view, inputMethodManager);
    }
}
