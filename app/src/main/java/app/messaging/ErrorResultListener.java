/*
 * Receives either a Throwable or a ParsedBundle through separate callbacks.
 */
package app.messaging;

public interface ErrorResultListener {
    void onError(Throwable th);

    void onResult(ParsedBundle parsedBundle);
}
