/*
 * A view that WatchPartyLinkCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface LinkCallback {
    void onLinked();

    void onError(Throwable th);
}
