package app.messaging;

/**
 * Holds one bound function (BoundRefHolder makes one for the minimum and one for the maximum).
 */
public final class BoundRef {
    public SuspendFunction2 bound;
}
