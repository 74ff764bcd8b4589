package app.messaging;

/**
 * Carries one mutable flag that starts false; callers read and set it directly.
 */
public final class BooleanHolderA2 {
    public boolean flag = false;
}
