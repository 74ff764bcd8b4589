/*
 * Field-less class whose two constructors both do nothing.
 */
package app.messaging;

public final class PlaceholderHolder2 {
    public PlaceholderHolder2() {}

    public PlaceholderHolder2(int i) {}
}
