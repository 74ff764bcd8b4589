/*
 * Icon model that bundles a drawable with a label and integer settings. Its factory methods load
 * drawables from resources, and its equivalence check defines when two icons are the same item.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class IconDrawable3 implements SameItemChecker {

    public final Drawable drawable;

    public final String label;

    public final int width;

    public final int padding;

    public final int gravity;

    public final boolean tintable;

    /**
     * Arguments go into fields by position, not by name: the color argument is stored as padding
     * and isMutated as tintable.
     */
    public IconDrawable3(Drawable drawable, String label, int width, int color, int gravity, boolean isMutated) {
        this.drawable = drawable;
        this.width = width;
        this.padding = color;
        this.tintable = isMutated;
        this.label = label;
        this.gravity = gravity;
    }

    /**
     * Builds a tintable model in which the resource id is stored as padding, color as width, and
     * gravity is 0. A missing drawable throws.
     */
    public final static IconDrawable3 fromResource(Context context, String label, int id, int color) {
        Preconditions2.checkNotNullAt(context, 0);
        Drawable drawable2 = context.getDrawable(id);
        if (drawable2 == null) {
            Preconditions2.checkNotNullObject(drawable2);
            throw ExceptionFactory.createAndThrow();
        }
        return new IconDrawable3(drawable2, label, color, id, 0, true);
    }

    public final static IconDrawable3 fromResourceWithOffset(Context context, String label, int id, int width, int gravity) {
        Preconditions2.checkNotNull(context);
        Drawable drawable = context.getDrawable(id);
        Preconditions2.checkNotNullObject(drawable);
        // Non-tintable variant. The id again becomes padding, while width and gravity pass through
        // unchanged.
        return IconDrawable3.of(drawable, label, width, id, gravity);
    }

    public final static IconDrawable3 of(Drawable drawable, String label, int width, int color, int gravity) {
        return new IconDrawable3(drawable, label, width, color, gravity, false);
    }

    @Override
    public boolean isEquivalent(SameItemChecker model) {
        boolean mutatedEquals = false;
        if (ThreadViewHelper.getClassChecked(model).equals(IconDrawable3.class)) {
            // With no padding on either side, compare the drawables' constant states and the tintable flags.
            if (((IconDrawable3) model).padding == 0 && padding == 0) {
                Drawable drawableOwn = ((IconDrawable3) model).drawable;
                // A null constant state on either side means the drawables cannot be compared, so
                // the result is false.
                if (drawableOwn.getConstantState() == null || drawable.getConstantState() == null || !Preconditions2.areEqual(drawableOwn.getConstantState(), drawable.getConstantState())) {
                    return false;
                }
                return (tintable ? 1 : 0) == (((((IconDrawable3) model).tintable) ? 1 : 0));
            }
            // Otherwise equal padding alone decides. For example, two icons built from the same
            // resource id match even if their labels differ, while padding 3 against 0 never
            // matches.
            if (((IconDrawable3) model).padding == padding) {
                mutatedEquals = true;
            }
        }
        return mutatedEquals;
    }
}
