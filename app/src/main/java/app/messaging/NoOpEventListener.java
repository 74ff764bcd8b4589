/*
 * Implements EventLogger2 with every logging method left empty, so it can be passed wherever a
 * logger is required and the events should simply be dropped; both constructors do nothing.
 */
package app.messaging;

import com.facebook.iabeventlogging.model.IABEvent;

// No-op event logger.
public final class NoOpEventListener implements EventLogger2 {
    public NoOpEventListener() {
    }

    @Override
    public void logEvent(IABEvent event) {
    }

    @Override
    public void logWithCode(ActionEvent event, Integer stage) {
    }

    @Override
    public void logWithStatus(ActionEvent event, Integer errorCode) {
    }

    @Override
    public void logWithMessage(ActionEvent event, Integer errorCode, String message) {
    }

    public NoOpEventListener(int unused) {
    }
}
