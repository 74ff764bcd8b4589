/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDB {
    public PlaceholderDB() {}

    public PlaceholderDB(int i) {}
}
