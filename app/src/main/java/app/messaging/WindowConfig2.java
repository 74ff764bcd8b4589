/*
 * Immutable bundle of a context, a window, a fragment, an inset rectangle, an optional integer
 * code and the image and video flags.
 */
package app.messaging;

import android.content.Context;
import android.view.Window;

import androidx.fragment.app.Fragment;

public final class WindowConfig2 {
    public final Context context;
    public final Window window;
    public final boolean image;
    public final IntQuad3 insets;
    public final boolean video;
    /**
     * code is boxed, so it may be null, which a primitive int could not hold.
     */
    public final Integer code;
    public final Fragment fragment;
    /**
     * The arguments arrive in a different order from the field declarations; code comes before the
     * two booleans, and image comes before video.
     */
    public WindowConfig2(Context context, Window window, Fragment fragment, IntQuad3 insets, Integer code, boolean image, boolean video) {
        this.context = context;
        this.window = window;
        this.fragment = fragment;
        this.insets = insets;
        this.image = image;
        this.video = video;
        this.code = code;
    }
}
