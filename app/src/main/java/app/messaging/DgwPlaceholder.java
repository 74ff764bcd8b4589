/*
 * Empty class; both constructors do nothing and the int argument is ignored.
 */
package app.messaging;

public final class DgwPlaceholder {
    public DgwPlaceholder() {
    }

    public DgwPlaceholder(int i) {
    }
}
