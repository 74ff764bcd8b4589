/*
 * Empty class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class PlaceholderThree3 {
    public PlaceholderThree3() {
    }

    public PlaceholderThree3(int i) {
    }
}
