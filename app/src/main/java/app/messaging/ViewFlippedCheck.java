/*
 * Tells whether a view is shown upside down, by pushing a downward vector through the view's
 * transform and every ancestor's transform.
 */
package app.messaging;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewFlippedCheck {
    public static final boolean isFlipped(View view) {
        boolean flipped;
        float[] vector = {0.0f, 1.0f};
        while (view != null) {
            // mapVectors ignores translation, so only rotation, scale and skew affect the vector.
            view.getMatrix().mapVectors(vector);
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
        }
        // A rotation of 180 degrees or a scaleY of -1 anywhere in the chain makes y negative; two
        // such flips cancel out.
        if (vector[1] < 0.0f) {
            flipped = true;
        } else {
            flipped = false;
        }
        return flipped;
    }
}
