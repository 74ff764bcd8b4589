/*
 * Handles a window; WindowHandlerHolder keeps one to hand on.
 */
package app.messaging;

public class WindowHandler {
}
