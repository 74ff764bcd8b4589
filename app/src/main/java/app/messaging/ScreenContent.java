/*
 * The content a screen shows, handed to ScreenCallbacks.setContent with its name.
 */
package app.messaging;

public class ScreenContent {
}
