package app.messaging;

/**
 * What GarvoriaDispatchCallback implements: onError, onFailure, onSuccess.
 */
public interface GarvoriaResultListener {
    void onError();

    void onFailure();

    void onSuccess(String threadFbid, String mailboxId);
}
