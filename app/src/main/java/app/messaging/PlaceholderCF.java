/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCF {
    public PlaceholderCF() {}

    public PlaceholderCF(int i) {}
}
