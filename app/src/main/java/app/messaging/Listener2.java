/*
 * Adds and removes untyped values through a matching add and remove pair.
 */
package app.messaging;

public interface Listener2 {
    void add(Object value);

    void remove(Object value);

    default void onResult(Object result) {
    }

    default void onError(Object error) {
    }

    default void onNext(Object value) {
    }

    default void onCompleted(Object value) {
    }
}
