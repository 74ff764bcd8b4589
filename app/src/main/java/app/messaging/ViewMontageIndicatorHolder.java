/*
 * Pairs a View with a MontageIndicatorState. The constructor takes the view first, and both are
 * final.
 */
package app.messaging;

import android.view.View;

public final class ViewMontageIndicatorHolder {
    public final MontageIndicatorState state;
    public final View view;

    public ViewMontageIndicatorHolder(final View view, final MontageIndicatorState state) {
        this.state = state;
        this.view = view;
    }
}
