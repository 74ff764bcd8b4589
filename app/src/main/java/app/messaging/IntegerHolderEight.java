package app.messaging;

/**
 * Mutable Integer holder; the value stays null until some caller assigns it.
 */
public final class IntegerHolderEight {
    public Integer intValue;
}
