/*
 * A view that GarvoriaDispatchCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface GarvoriaResultListener {
    void onFailure();

    void onError();

    void onSuccess(String threadFbid, String mailboxId);
}
