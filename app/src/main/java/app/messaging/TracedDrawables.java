/*
 * Wraps SpacingFactory.rememberDrawable in a trace section on the component context and passes it
 * a copy of the keys array. Both inner methods call startTrace but call endTrace only when
 * rememberDrawable throws. On success the caller must end the trace, which getDrawableTraced does
 * for getDrawableWithMarker.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public abstract class TracedDrawables {
    public static Drawable getDrawableTraced(ComponentContext4 componentContext, Function0 factory, Object[] keys) {
        Drawable drawable = getDrawableWithMarker(componentContext, factory, keys);
        componentContext.endTrace();
        return drawable;
    }

    public static final Drawable getDrawableWithMarker(ComponentContext4 componentContext, Function0 factory, Object[] keys) {
        componentContext.startTrace(1403852509, 0);
        Drawable drawable;
        try {
            // Arrays.copyOf hands rememberDrawable a fresh array, so later changes the caller
            // makes to keys do not reach it.
            drawable = SpacingFactory.rememberDrawable(componentContext, factory, Arrays.copyOf(keys, keys.length));
        } catch (Throwable th) {
            componentContext.endTrace();
            throw th;
        }
        Preconditions2.checkNotNullAt(drawable, 0);
        return drawable;
    }

    /**
     * Leaves the trace open when it returns, also when it returns null, so callers must call
     * endTrace themselves.
     */
    public static final Drawable getNullableDrawable(ComponentContext4 componentContext, Function0 factory, Object[] keys) {
        componentContext.startTrace(-1587121092, 0);
        try {
            Drawable drawable = SpacingFactory.rememberDrawable(componentContext, factory, Arrays.copyOf(keys, keys.length));
            if (drawable == null) {
                return null;
            }
            return drawable;
        } catch (Throwable th) {
            componentContext.endTrace();
            throw th;
        }
    }
}
