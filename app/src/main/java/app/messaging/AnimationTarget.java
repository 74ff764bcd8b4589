/*
 * What QuicksnapLayoutAnimator drives: it hears the transition's progress, with the animator's
 * visibility flag, and each scale and translation that the layout takes.
 */
package app.messaging;

public interface AnimationTarget {
    void onProgress(float progress, boolean visibilityFlag);

    void onTranslate(float scale, float translationX, float translationY);
}
