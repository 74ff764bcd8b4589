package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Builds the render info of one item of a section's list: the component that shows the item, set
 * once the section has made it, and the flags the item was created with (0 for a plain item).
 * It also holds a static helper that layers two drawables.
 */
public final class ChildBuilder {
    public final int flags;
    public Component2 component;

    public ChildBuilder(int flags) {
        this.flags = flags;
    }

    /** A layer drawable of the two drawables, the first at the bottom. */
    public static LayerDrawable createLayer(Drawable bottom, Drawable top) {
        return new LayerDrawable(new Drawable[]{bottom, top});
    }
}
