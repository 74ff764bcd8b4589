/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCG {
    public PlaceholderCG() {}

    public PlaceholderCG(int i) {}
}
