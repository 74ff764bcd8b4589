/*
 * Passes every inset progress update through unchanged after a non-null check, giving 0 to the
 * base constructor.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InsetsListener2 extends InsetsCallbackBase {
    public InsetsListener2() {
        super(0);
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        Preconditions2.checkNotNull(insets);
        return insets;
    }
}
