/*
 * Keeps a mutable Object, null until assigned; neither constructor sets it.
 */
package app.messaging;

public final class ObjectHolderA2 {

    public Object value;

    public ObjectHolderA2() {}

    public ObjectHolderA2(int i) {}
}
