/*
 * Holds one eagerly built instance of this class, shared by every reader.
 */
package app.messaging;

public final class ConstantInstanceHolderC {
    public static final ConstantInstanceHolderC instance = new ConstantInstanceHolderC();
}
