package app.messaging;

/**
 * One nullable Integer field; unboxing it before assignment throws a NullPointerException.
 */
public final class IntegerHolderSix {
    public Integer intValue;
}
