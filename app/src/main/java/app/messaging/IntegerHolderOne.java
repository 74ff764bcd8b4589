package app.messaging;

/**
 * Boxed Integer holder; its value starts null, so unboxing it first would throw.
 */
public final class IntegerHolderOne {
    public Integer intValue;
}
