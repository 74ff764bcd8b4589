/*
 * Pairs an int index with either a Throwable or a string value.
 */
package app.messaging;

public interface IndexedErrorListener {
    void onIndexedError(Throwable th, int i);

    void onIndexedValue(String str, int i);
}
