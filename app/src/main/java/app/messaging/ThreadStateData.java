/*
 * A thread's look as its capability registry holds it: the decoration that gives the colour of
 * each colour token.
 */
package app.messaging;

public final class ThreadStateData {
    public DecorationSpec colorScheme;
}
