/*
 * Empty final class; both constructors, one taking an ignored int, do nothing.
 */
package app.messaging;

public final class PlaceholderTwo3 {
    public PlaceholderTwo3() {}

    public PlaceholderTwo3(int i) {}
}
