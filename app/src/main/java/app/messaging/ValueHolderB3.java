/*
 * Wraps one LazyValue4 reference, which stays null until a caller assigns it.
 */
package app.messaging;

public final class ValueHolderB3 {
    public LazyValue4 value;
}
