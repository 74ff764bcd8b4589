/*
 * Told how the app started, once that is known: the start's id, whether it was a cold start in
 * the foreground, and whether the interaction is to be kept open (end-to-end runs).
 */
package app.messaging;

public interface ColdStartReceiver {
    void onColdStart(int startupId, boolean isForegroundCold, boolean keepInteraction);
}
