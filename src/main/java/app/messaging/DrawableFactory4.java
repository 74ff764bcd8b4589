/*
 * Creates placeholder and text drawables, draws into a Rect using a context chain, a frame
 * listener and load state, and receives loaded, failed and cleared notices for a view model.
 */
package app.messaging;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.ContextChain;

public interface DrawableFactory4 {
    Drawable createPlaceholder();

    Drawable createDrawable(String text);

    boolean drawInto(
            Rect canvas,
            ContextChain delta,
            FrameListener3 callback,
            AiBotViewModel drawable,
            ImageRequestState info,
            ImageLoadListener describeContents,
            Object shadowColor);

    void onImageLoaded(AiBotViewModel machine);

    void onImageFailed(AiBotViewModel machine);

    void onImageCleared(AiBotViewModel machine);
}
