/*
 * Opens apps through the launcher. launched turns true once a launch has reported its result
 * (ActionRunner9), after which an app opened soon after a dial settings change no longer takes
 * the short cache window (OpenAppOrPresentationFunction).
 */
package app.messaging;

public final class AppLauncher {
    public static boolean launched;

    private AppLauncher() {
    }
}
