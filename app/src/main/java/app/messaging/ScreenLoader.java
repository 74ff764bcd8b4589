/*
 * Loads a screen; its holder keeps the loader as given.
 */
package app.messaging;

public class ScreenLoader {
}
