/*
 * Holds no state; the int constructor behaves like the no-argument one.
 */
package app.messaging;

public final class PlaceholderDf {
    public PlaceholderDf() {}

    public PlaceholderDf(int i) {}
}
