/*
 * ValueHolderBase with no fields and a shared INSTANCE. The int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyValueHolderA extends ValueHolderBase {
    public static final EmptyValueHolderA INSTANCE = new EmptyValueHolderA(0);

    public EmptyValueHolderA() {}

    public EmptyValueHolderA(int i) {}
}
