package app.messaging;

public final class SentinelMarkerD {
    public static final SentinelMarkerD instance = new SentinelMarkerD(0);

    public SentinelMarkerD() {
    }

    public SentinelMarkerD(int i) {
    }
}
