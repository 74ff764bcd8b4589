/*
 * A mutable pair of untyped slots; the int constructor ignores its argument.
 */
package app.messaging;

public final class ObjectPair5 {
    public Object first;
    public Object second;

    public ObjectPair5() {}

    public ObjectPair5(int i) {}
}
