/*
 * Failure carries a string and a Throwable; success carries nothing.
 */
package app.messaging;

public interface FailureListener {
    void onFailure(String str, Throwable th);

    void onSuccess();
}
