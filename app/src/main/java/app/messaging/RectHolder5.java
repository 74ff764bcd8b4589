/*
 * Immutable bundle of a Rect, mount extras and a loading flag; the constructor's loading argument
 * ends up in the field flag, and the arguments are not checked for null.
 */
package app.messaging;

import android.graphics.Rect;

import dalvik.annotation.optimization.NeverInline;

public final class RectHolder5 {
    @NeverInline
    public RectHolder5(Rect rect, MountExtras mountExtras, boolean loading) {
        this.rect = rect;
        this.flag = loading;
        this.extras = mountExtras;
    }
    public final Rect rect;
    public final MountExtras extras;
    public final boolean flag;
}
