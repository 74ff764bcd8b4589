/*
 * Relays each insets dispatch to a KeyEventFilter as the four system-window insets, then runs the
 * view's own inset handling. It detaches from the view once the filter returns true, and also when
 * the filter throws, in which case it detaches before rethrowing.
 */
package app.messaging;

import android.view.View;
import android.view.WindowInsets;

public final class OneShotInsetsListener implements View.OnApplyWindowInsetsListener {

    public final KeyEventFilter delegate;
    public final View  view;


    public OneShotInsetsListener(View view, KeyEventFilter listener) {
        this.delegate = listener;
        this.view = view;

    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Preconditions2.checkParameterIsNotNull(view, 0);
        Preconditions2.checkParameterIsNotNull(windowInsets, 1);
        boolean handled;
        try {
            final KeyEventFilter delegate = this.delegate;
            handled = delegate.handleKeys(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        } catch (Throwable error) {
            // Detaching first keeps a failing filter from being called again on later dispatches.
            this.view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) null);
            throw error;
        }
        // The listener removes itself once the delegate reports the insets as handled.
        if (handled) {
            this.view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) null);
        }
        // Calling the view's onApplyWindowInsets keeps its default handling and returns what that
        // handling leaves.
        return view.onApplyWindowInsets(windowInsets);
    }
}
