/*
 * Two argument-less outcome callbacks, success and failure, both abstract.
 */
package app.messaging;

public interface VoidSuccessListener {
    void onFailure();

    void onSuccess();
}
