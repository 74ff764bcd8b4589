/*
 * Cancel method returning a boolean, unlike Cancelable whose cancel returns nothing.
 */
package app.messaging;

public interface Cancellable {
    boolean cancel();
}
