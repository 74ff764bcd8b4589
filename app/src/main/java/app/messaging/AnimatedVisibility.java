/*
 * Holds a view, the animator acting on it and a visibility flag.
 */
package app.messaging;

import android.animation.Animator;
import android.view.View;

public final class AnimatedVisibility {
    public boolean isVisible;
    public Animator animator;
    public View view;
}
