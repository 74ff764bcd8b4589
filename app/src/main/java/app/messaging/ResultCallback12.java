/*
 * Accepts an untyped Object result in its single void method.
 */
package app.messaging;

public interface ResultCallback12 {
    void onResult(Object obj);
}
