/*
 * The session holder service (id 114948) that the locators hand out: what a context's user session
 * is read from.
 */
package app.messaging;

public interface ComponentResult2 {
}
