/*
 * The state of the splash screen that its holder keeps.
 */
package app.messaging;

public class SplashState {
}
