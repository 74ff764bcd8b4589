/*
 * Empty class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class PlaceholderTwo4 {
    public PlaceholderTwo4() {
    }

    public PlaceholderTwo4(int i) {
    }
}
