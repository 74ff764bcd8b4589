/*
 * Holds one eagerly created instance of this class, shared by readers.
 */
package app.messaging;

public final class ConstantInstanceHolderA {
    public static final ConstantInstanceHolderA instance = new ConstantInstanceHolderA();
}
