/*
 * Compares drawables by what they draw rather than by identity: two colour drawables of the same
 * colour are equal, any other pair falls back to equals.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableUtil {
    public static boolean equalDrawables(Drawable first, Drawable second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if (first instanceof ColorDrawable && second instanceof ColorDrawable) {
            return ((ColorDrawable) first).getColor() == ((ColorDrawable) second).getColor();
        }
        return first.equals(second);
    }
}
