/*
 * Holds a mutable StringBuilder, a flag and an int count; StringBuilder is not thread-safe.
 */
package app.messaging;

public final class StringBuilderFlag {
    public StringBuilder builder;

    public boolean flag;

    public int count;
}
