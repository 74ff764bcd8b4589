/*
 * An empty class: both constructors do nothing, and the int argument is ignored.
 */
package app.messaging;

public final class NavigationPlaceholder {
    public NavigationPlaceholder() {
    }

    public NavigationPlaceholder(int i) {
    }
}
