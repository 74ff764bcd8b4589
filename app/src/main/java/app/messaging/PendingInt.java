package app.messaging;

public final class PendingInt {

    /**
     * Boxed, so null is distinct from 0; pending starts false.
     */
    public Integer boxedInt;
    public boolean pending;
}
