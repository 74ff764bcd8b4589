package app.messaging;

public final class SentinelMarkerF {
    public static final SentinelMarkerF instance = new SentinelMarkerF(0);

    public SentinelMarkerF() {
    }

    public SentinelMarkerF(int i) {
    }
}
