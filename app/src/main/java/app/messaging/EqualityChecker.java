/*
 * Compares two BringIntoViewRequest values for equality; DEFAULT is EqualityDefaults.INSTANCE,
 * typed as that class.
 */
package app.messaging;

public abstract interface EqualityChecker {

    public static EqualityDefaults DEFAULT = EqualityDefaults.INSTANCE;

    public abstract boolean isEqual(BringIntoViewRequest linearMatrixEditInfo, BringIntoViewRequest matrixEditInfo);
}
