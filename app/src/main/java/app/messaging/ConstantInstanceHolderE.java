/*
 * Holds a single shared instance of this class, built when it loads.
 */
package app.messaging;

public final class ConstantInstanceHolderE {
    public static final ConstantInstanceHolderE instance = new ConstantInstanceHolderE();
}
