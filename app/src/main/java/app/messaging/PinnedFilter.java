/*
 * A FilterBase subtype with no fields; INSTANCE holds a ready instance, and both constructors are
 * empty.
 */
package app.messaging;

public final class PinnedFilter extends FilterBase {
    public static final PinnedFilter INSTANCE = new PinnedFilter(0);

    public PinnedFilter() {
    }

    public PinnedFilter(int i) {
    }
}
