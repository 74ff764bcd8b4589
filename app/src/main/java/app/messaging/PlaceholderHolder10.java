/*
 * A final class with no state; the int constructor ignores its argument and delegates to the
 * no-argument one.
 */
package app.messaging;

public final class PlaceholderHolder10 {
    public PlaceholderHolder10() {}

    public PlaceholderHolder10(int unusedIndex) {
        this();
    }
}
