package app.messaging;

/**
 * Two mutable boolean fields, both false until a caller sets them.
 */
public final class BooleanPairHolder2 {
    public boolean first;
    public boolean second;
}
