/*
 * Accepts an untyped Object result in its single void method.
 */
package app.messaging;

public interface ResultCallback6 {
    void onResult(Object obj);
}
