/*
 * Makes the read states that a message read status shows; the service locator hands one out under its id.
 */
package app.messaging;

public interface ReadStateFactory {
}
