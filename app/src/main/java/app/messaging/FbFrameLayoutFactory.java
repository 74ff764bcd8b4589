/*
 * Creates an FbFrameLayout for each call and turns off both child clipping and padding clipping on
 * it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.resources.ui.FbFrameLayout;

public final class FbFrameLayoutFactory implements ComponentFactory7 {
    public static final FbFrameLayoutFactory instance = new FbFrameLayoutFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNullIndexed(context, 0);
        FbFrameLayout fbFrameLayout = new FbFrameLayout(context, 0);
        // With both clip flags off, children can draw outside this layout's bounds and over its
        // padding area.
        fbFrameLayout.setClipChildren(false);
        fbFrameLayout.setClipToPadding(false);
        return fbFrameLayout;
    }
}
