/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCd {
    public PlaceholderCd() {}

    public PlaceholderCd(int i) {}
}
