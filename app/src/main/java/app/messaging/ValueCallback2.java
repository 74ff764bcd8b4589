/*
 * Returns a ValueBox and accepts an untyped Object value.
 */
package app.messaging;

public interface ValueCallback2 {
    ValueBox getValue();

    void onValue(Object obj);
}
