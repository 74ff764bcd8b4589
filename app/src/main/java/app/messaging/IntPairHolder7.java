package app.messaging;

/**
 * Two mutable int fields that start at zero until set.
 */
public final class IntPairHolder7 {
    public int first;
    public int second;
}
