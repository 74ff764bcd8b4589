/*
 * View animation helpers for the quicksnap caption editor.
 */
package app.messaging;

import android.view.View;
import android.view.ViewPropertyAnimator;

public abstract class ViewConstants2 {
    /** An animator that takes the view's alpha to the given value; the caller starts it. */
    public static ViewPropertyAnimator animateAlpha(View view, float alpha) {
        return view.animate().alpha(alpha);
    }
}
