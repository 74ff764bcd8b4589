/*
 * ValueHolderBase with no fields and a shared INSTANCE. The int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyValueHolderB extends ValueHolderBase {
    public static final EmptyValueHolderB INSTANCE = new EmptyValueHolderB(0);

    public EmptyValueHolderB() {}

    public EmptyValueHolderB(int i) {}
}
