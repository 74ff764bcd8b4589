/*
 * Pairs a nullable Integer count with a label; unboxing a null count throws NullPointerException.
 */
package app.messaging;

public final class IntegerLabel {
    public Integer count;

    public String label;
}
