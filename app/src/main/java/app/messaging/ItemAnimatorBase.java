/*
 * The item animator of a list whose items animate in: the platform's default animations, with
 * subclasses starting their own add animation (a fade or slide in).
 */
package app.messaging;

import androidx.recyclerview.widget.DefaultItemAnimator;

public abstract class ItemAnimatorBase extends DefaultItemAnimator {
    /** The render context of the list the animator runs in, or null when none was given. */
    public final RenderContext context;

    public ItemAnimatorBase() {
        this(null);
    }

    public ItemAnimatorBase(RenderContext context) {
        this.context = context;
    }
}
