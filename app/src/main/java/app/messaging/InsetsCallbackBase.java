/*
 * The base of the window-insets animation callbacks: androidx's WindowInsetsAnimationCompat.Callback
 * with the dispatch mode that each subclass gives (0: DISPATCH_MODE_STOP, 1:
 * DISPATCH_MODE_CONTINUE_ON_SUBTREE).
 */
package app.messaging;

import androidx.core.view.WindowInsetsAnimationCompat;

public abstract class InsetsCallbackBase extends WindowInsetsAnimationCompat.Callback {
    public InsetsCallbackBase(int dispatchMode) {
        super(dispatchMode);
    }
}
