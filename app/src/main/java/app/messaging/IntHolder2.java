/*
 * Copies the boxed IntConstants.defaultValue once, at class initialization.
 */
package app.messaging;

public abstract class IntHolder2 {
    public static final Integer value = IntConstants.defaultValue;
}
