/*
 * The interface that QuicksnapInputVisibilityListener, QuicksnapFirstScrollListener,
 * QuicksnapSoftInputModeController, QuicksnapKeyboardTranslator, QuicksnapPagerFadeAnimator,
 * QuicksnapPagerSwipeLock, QuicksnapTranslateAnimator and QuicksnapViewFadeAnimator implement
 * under the name SoftInputListener, which the first commit also gives to a class
 * (SoftInputListener.java); it stands here under its own name.
 */
package app.messaging;

public interface SoftInputListener2 {
    void destroy();
    void onEvent(SoftInputEvent softInputEvent);
    void onHeightChanged(int i);
    void onPrepare();
    void onReset();
}
