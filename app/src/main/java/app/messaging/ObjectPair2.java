/*
 * Holds two untyped Objects together with a SuspendFunction2 model.
 */
package app.messaging;

public final class ObjectPair2 {
    public Object first;

    public Object second;

    public SuspendFunction2 model;
}
