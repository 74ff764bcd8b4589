/*
 * Memberless MessageMetadata3 value, shared through the singleton INSTANCE.
 */
package app.messaging;

public final class EmptyRowModel implements MessageMetadata3 {
    public static final EmptyRowModel INSTANCE = new EmptyRowModel(0);

    public EmptyRowModel() {}

    public EmptyRowModel(int i) {}
}
