/*
 * Paired show-loading and hide-loading callbacks with no arguments.
 */
package app.messaging;

public interface LoadingListener {
    void onHideLoading();

    void onShowLoading();
}
