/*
 * A view host that animates its height: the animator that runs now, the height it has reached,
 * and the handle of its animation controller.
 */
package app.messaging;

import android.animation.Animator;

public final class AnimationHost {
    public Animator currentAnimator;
    public int currentHeight;
    public AnimationHandle handle;
}
