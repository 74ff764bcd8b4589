/*
 * Four no-argument boolean checks for accepted, dismissed, opened and selected state.
 */
package app.messaging;

public interface JourneyNudgeConfig {
    boolean checkAccepted();

    boolean checkDismissed();

    boolean checkOpened();

    boolean checkSelectedState();
}
