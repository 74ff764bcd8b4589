/*
 * A FilterBase subtype with no fields; INSTANCE holds a ready instance, and both constructors are
 * empty.
 */
package app.messaging;

public final class DefaultFilter extends FilterBase {
    public static final DefaultFilter INSTANCE = new DefaultFilter(0);

    public DefaultFilter() {
    }

    public DefaultFilter(int i) {
    }
}
