/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCp {
    public PlaceholderCp() {}

    public PlaceholderCp(int i) {}
}
