/*
 * The coordinator of a user session's state, kept beside the session's service locators.
 */
package app.messaging;

public interface Coordinator {
}
