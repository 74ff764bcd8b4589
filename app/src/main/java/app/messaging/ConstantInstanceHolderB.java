/*
 * Holds a single instance of this class, created when it loads.
 */
package app.messaging;

public final class ConstantInstanceHolderB {
    public static final ConstantInstanceHolderB instance = new ConstantInstanceHolderB();
}
