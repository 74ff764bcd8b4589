/*
 * Class with no state; both constructors do nothing, and the int argument is ignored.
 */
package app.messaging;

public final class DefaultPlaceholder2 {
    public DefaultPlaceholder2() {
    }

    public DefaultPlaceholder2(int i) {
    }
}
