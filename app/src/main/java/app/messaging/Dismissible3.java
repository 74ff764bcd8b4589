/*
 * Dismisses something and returns a boolean result to the caller.
 */
package app.messaging;

public interface Dismissible3 {
    boolean dismiss();
}
