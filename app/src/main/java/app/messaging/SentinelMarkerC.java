package app.messaging;

public final class SentinelMarkerC {
    public static final SentinelMarkerC instance = new SentinelMarkerC(0);

    public SentinelMarkerC() {
    }

    public SentinelMarkerC(int i) {
    }
}
