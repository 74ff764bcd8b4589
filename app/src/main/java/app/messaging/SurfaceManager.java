/*
 * Manages a surface (a screen of the app) and its component tree; the runnables and pending
 * states that work on it keep it.
 */
package app.messaging;

public class SurfaceManager {
}
