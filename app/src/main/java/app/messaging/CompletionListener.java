/*
 * Every method defaults to a no-op, so implementers override only the callbacks they need.
 */
package app.messaging;

public interface CompletionListener {
    default void onComplete() {
    }

    default void onException(Exception exc) {
    }

    default void run() {
    }

    default void onPair(String str, String str2) {
    }
}
