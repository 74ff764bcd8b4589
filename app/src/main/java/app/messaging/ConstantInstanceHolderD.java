/*
 * Holds one instance of this class, made once at class load.
 */
package app.messaging;

public final class ConstantInstanceHolderD {
    public static final ConstantInstanceHolderD instance = new ConstantInstanceHolderD();
}
