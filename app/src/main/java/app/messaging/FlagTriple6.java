package app.messaging;

/**
 * All three flags start false until a caller sets them.
 */
public final class FlagTriple6 {
    public boolean first;
    public boolean second;
    public boolean third;
}
