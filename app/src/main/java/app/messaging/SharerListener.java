/*
 * Delivers either a ListHolder2 or a Throwable through separate callbacks.
 */
package app.messaging;

public interface SharerListener {
    void onError(Throwable th);

    void onSharer(ListHolder2 listHolder2);
}
