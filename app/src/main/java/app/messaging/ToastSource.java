/*
 * What a toast comes from: ToastPresenter shows, checks and dismisses toasts per source.
 */
package app.messaging;

public interface ToastSource {
}
