/*
 * Hears how a media operation ends: its result (two strings), a failure, or completion.
 */
package app.messaging;

public interface MediaResultListener {
    void onResult(String first, String second);

    void onFailure(Throwable throwable);

    void onComplete();
}
