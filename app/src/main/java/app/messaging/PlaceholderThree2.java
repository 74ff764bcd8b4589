/*
 * An empty final class with two no-op constructors; the int passed in is ignored.
 */
package app.messaging;

public final class PlaceholderThree2 {
    public PlaceholderThree2(int i) {
    }

    public PlaceholderThree2() {
    }
}
