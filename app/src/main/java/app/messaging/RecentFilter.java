/*
 * A FilterBase subtype with no fields; INSTANCE holds a ready instance, and both constructors are
 * empty.
 */
package app.messaging;

public final class RecentFilter extends FilterBase {
    public static final RecentFilter INSTANCE = new RecentFilter(0);

    public RecentFilter() {
    }

    public RecentFilter(int i) {
    }
}
