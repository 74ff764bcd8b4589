/*
 * Binds a BitmapDrawable to its target view and, during construction, registers a callable under
 * the bitmap-drawable accessibility property so the registry can call back into this holder.
 */
package app.messaging;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public final class BitmapDrawableAttachment extends ViewHolderBase {
    public static final ViewTransitionHelper FACTORY = new ViewTransitionFactory(0);
    public final BitmapDrawable drawable;

    // The marker parameter is unused and only selects this overload.
    public BitmapDrawableAttachment(BitmapDrawable drawable, View target, BitmapAttachmentMarker marker, AccessibilityNode tree) {
        this(drawable, target, tree);
    }

    public BitmapDrawableAttachment(BitmapDrawable drawable, View target, AccessibilityNode tree) {
        super(target, tree, drawable);
        this.drawable = drawable;
        // Registration runs last, after drawable is assigned, so the callable built from this
        // finds the field already set.
        attachListener();
    }

    private void attachListener() {
        registry.register(AccessibilityProperty.BITMAP_DRAWABLE, new TaskCallable(this, 22));
    }
}
