/*
 * Holds a nullable boxed Integer next to a primitive int that defaults to 0.
 */
package app.messaging;

public final class IntBoxedHolder {
    public Integer boxed;
    public int value;
}
