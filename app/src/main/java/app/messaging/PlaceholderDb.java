/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDb {
    public PlaceholderDb() {}

    public PlaceholderDb(int i) {}
}
