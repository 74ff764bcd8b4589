package app.messaging;

/**
 * Pairs a boolean, false by default, with a Marker253 reference.
 */
public final class MarkerFlagHolder {
    public boolean flag;
    public Marker253 marker;
}
