/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDO {
    public PlaceholderDO() {}

    public PlaceholderDO(int i) {}
}
