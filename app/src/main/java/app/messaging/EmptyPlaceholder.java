/*
 * A stateless DefaultMode marker, shared through the INSTANCE field.
 */
package app.messaging;

public final class EmptyPlaceholder implements DefaultMode {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
