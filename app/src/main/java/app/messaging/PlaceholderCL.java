/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderCL {
    public PlaceholderCL() {}

    public PlaceholderCL(int i) {}
}
