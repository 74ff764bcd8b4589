/*
 * Holds a nullable boxed Integer and a primitive count that starts at 0.
 */
package app.messaging;

public final class IntBoxedHolder2 {
    public Integer boxed;
    public int count;
}
