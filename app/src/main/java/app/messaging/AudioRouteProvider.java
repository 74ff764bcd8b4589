/*
 * Adapts an AudioRouteMonitor to AudioRouteSource, so each supply call delegates to getRoute and
 * can trigger its one-time resolution.
 */
package app.messaging;

public final class AudioRouteProvider implements AudioRouteSource {
    public final AudioRouteMonitor audioRouteMonitor;

    public AudioRouteProvider(AudioRouteMonitor audioRouteMonitor) {
        NullChecks.checkParameterNotNull(audioRouteMonitor, 0);
        this.audioRouteMonitor = audioRouteMonitor;
    }

    @Override
    public AudioRoute supply() {
        return this.audioRouteMonitor.getRoute();
    }
}
