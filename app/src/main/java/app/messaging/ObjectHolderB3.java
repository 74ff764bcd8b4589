/*
 * Keeps a mutable Object, null until assigned; the int constructor ignores its argument.
 */
package app.messaging;

public final class ObjectHolderB3 {

    public Object value;

    public ObjectHolderB3() {}

    public ObjectHolderB3(int i) {}
}
