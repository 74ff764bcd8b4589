/*
 * A view that ComposerHeaderBinder, ComposerInsetListener, ComposerInsetPoster implement. It holds
 * only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface InsetCallback {
    void onInsetChanged(int i);
}
