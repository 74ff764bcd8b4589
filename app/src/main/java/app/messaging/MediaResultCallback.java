/*
 * Told how a media request ends: each result as a pair of strings, a failure, or success once it
 * is done (ForwardingMediaCallback hands a listener's events on to it).
 */
package app.messaging;

public interface MediaResultCallback {
    void onResult(String first, String second);

    void onFailure(Throwable throwable);

    void onSuccess();
}
