/*
 * Listens to one image controller's load, each callback keyed by the load's string id.
 */
package app.messaging;

import android.graphics.drawable.Animatable;

public interface ControllerListener {
    void onLoadStart(String id);

    void onIntermediateImage(String id, Object image);

    void onLoadSuccess(String id, Object image);

    void onAnimationReady(Animatable animatable, Object image, String id);

    void onFailure(String id, Throwable throwable);

    void onLoadError(String id, Throwable throwable);
}
