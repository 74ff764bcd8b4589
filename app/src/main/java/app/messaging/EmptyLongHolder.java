/*
 * LongHolderBase with no fields and a shared EMPTY instance. The int constructor ignores its
 * argument.
 */
package app.messaging;

public final class EmptyLongHolder extends LongHolderBase {
    public static final EmptyLongHolder EMPTY = new EmptyLongHolder(0);

    public EmptyLongHolder() {}

    public EmptyLongHolder(int i) {}
}
