/*
 * Animates a View by a float, and binds a View with a String and int.
 */
package app.messaging;

import android.view.View;

public interface ViewAnimator2 {
    void animate(View view, float f);

    void bindView(View view, String str, int i);
}
