/*
 * The animation state that ViewRedrawDrawListener redraws for: the view it animates.
 */
package app.messaging;

import android.view.View;

public class AnimationRef {
    public View targetView;
}
