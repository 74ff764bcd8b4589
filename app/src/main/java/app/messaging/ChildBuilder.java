package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.google.common.base.Optional;

/**
 * Builds the render info of one item of a section's list: the component that shows the item, set
 * once the section has made it, and the flags the item was created with (0 for a plain item).
 * It also holds static helpers that hand on to Android and guava.
 */
public final class ChildBuilder {
    public final int flags;
    public Component2 component;

    public ChildBuilder(int flags) {
        this.flags = flags;
    }

    /** The package name of the given context. */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** Whether the optional holds a value. */
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }

    /** A layer drawable of the two drawables, the first at the bottom. */
    public static LayerDrawable createLayer(Drawable bottom, Drawable top) {
        return new LayerDrawable(new Drawable[]{bottom, top});
    }
}
