/*
 * Declares two void callbacks with no arguments, one for hide and one for show.
 */
package app.messaging;

public interface LifecycleCallbacks5 {
    void onHide();

    void onShow();
}
