/*
 * A FilterBase subtype with no fields of its own; INSTANCE holds a ready instance, and both
 * constructors do nothing.
 */
package app.messaging;

public final class ArchivedFilter extends FilterBase {
    public static final ArchivedFilter INSTANCE = new ArchivedFilter(0);

    public ArchivedFilter() {
    }

    public ArchivedFilter(int i) {
    }
}
