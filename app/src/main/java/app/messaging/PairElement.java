package app.messaging;

/**
 * An element made of two halves, first and second.
 */
public final class PairElement {
    public Object first;
    public Object second;
}
