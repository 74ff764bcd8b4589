/*
 * Hides the soft keyboard for a view. invoke looks up a system service for the view through
 * ExecutorHolder4.getSystemService. When that service is an InputMethodManager, it passes the view
 * and the manager to RectFactory.hideSoftInput.
 */
package app.messaging;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to ViewHelpers2.hideKeyboard; it always returns Unit, even when nothing was hidden.
 */
public final class HideImeFunction extends FunctionReferenceImpl implements Function1 {
    public static final HideImeFunction INSTANCE = new HideImeFunction();

    public HideImeFunction() {
        super(1, ViewHelpers2.class, "hideKeyboard", "hideKeyboard(Landroid/view/View;)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        View p0 = (View) obj;
        // A null view fails here, before any service lookup.
        Preconditions2.checkParameterNotNull(p0, 0);
        Object systemService = ExecutorHolder4.getSystemService(p0);
        InputMethodManager inputMethodManager = null;
        // The instanceof test is false for a null service or any other type, so in those cases the
        // hide call is skipped without error.
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager != null) {
            RectFactory.hideSoftInput(p0, inputMethodManager);
        }
        return Unit.INSTANCE;
    }
}
