/*
 * Responds to a failed image load by requesting a state update on its component container, bounded
 * by an attempt count.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class TapToRetryImageListener extends DispatchingImageListener {
    public final int attemptIndex;
    public final int maxAttempts;

    public final ComponentContext imageContainer;

    public TapToRetryImageListener(ComponentContext imageContainer, int attemptIndex, int maxAttempts) {
        super();
        this.attemptIndex = attemptIndex;
        this.maxAttempts = maxAttempts;
        this.imageContainer = imageContainer;
    }

    @Override
    public void onFailure(Drawable drawable, Throwable throwable, long j) {
        // Acts only while attemptIndex is below maxAttempts and the container has a hosting view.
        // For example, attempt 2 of 3 triggers the update, while 3 of 3 does nothing.
        if (this.attemptIndex < this.maxAttempts && this.imageContainer.hostingView != null) {
            ComponentContext container = this.imageContainer;
            container.updateState(AudienceStoreAccessor.getStateKey(), FrescoTapToRetryImageComponent.class, "updateState:FrescoVitoTapToRetryImage.onImageFailure");
        }
    }
}
