/*
 * Reports true only when the model has a latency provider, that provider yields a timer, and the
 * timer's enabled check passes; any missing piece gives false.
 */
package app.messaging;

public final class ActiveSourceChecker implements BooleanProvider {
    public final ComposerModel model;

    public ActiveSourceChecker(ComposerModel composerModel) {
        this.model = composerModel;
    }

    @Override
    public boolean isEnabled() {
        Provider4 provider4 = this.model.latencyLoggerProvider;
        if (provider4 != null) {
            LatencyTimer timer = (LatencyTimer) provider4.get();
            if (timer != null && timer.enabled.isEnabled()) {
                return true;
            }
        }
        return false;
    }
}
