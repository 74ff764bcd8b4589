/*
 * Copies the boxed IntConstants.secondaryValue once, at class initialization.
 */
package app.messaging;

public abstract class IntHolder22 {
    public static final Integer value = IntConstants.secondaryValue;
}
