package app.messaging;

public final class SentinelMarkerE {
    public static final SentinelMarkerE instance = new SentinelMarkerE(0);

    public SentinelMarkerE() {
    }

    public SentinelMarkerE(int i) {
    }
}
