/*
 * Carries one primitive int in a public field, which defaults to 0.
 */
package app.messaging;

public final class IntHolder3 {
    public int value;
}
