/*
 * Declares image load callbacks keyed by a string id: start, intermediate image, success, error
 * and failure, plus an animation-ready notice that carries an Animatable.
 */
package app.messaging;

import android.graphics.drawable.Animatable;

public interface ImageLoadCallbacks {
    void onLoadSuccess(String facebookId, Object imageInfo);

    void onLoadError(String facebookId, Throwable error);

    void onFailure(String facebookId, Throwable error);

    void onIntermediateImage(String facebookId, Object imageInfo);

    void onAnimationReady(
            Animatable drawable,
            Object imageInfo,
            String metadata);

    void onLoadStart(String viewModel);
}
