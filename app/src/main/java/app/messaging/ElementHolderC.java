/*
 * Holds no fields. The shared INSTANCE is built through the int constructor, which ignores its
 * argument.
 */
package app.messaging;

public final class ElementHolderC extends ValueHolderBase {
    public static final ElementHolderC INSTANCE = new ElementHolderC(0);

    public ElementHolderC() {}

    public ElementHolderC(int i) {}
}
