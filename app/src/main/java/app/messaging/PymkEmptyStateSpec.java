/*
 * Marker spec with no state of its own; both constructors do nothing.
 */
package app.messaging;

public final class PymkEmptyStateSpec extends LogParams2 {
    public PymkEmptyStateSpec() {
    }

    public PymkEmptyStateSpec(int i) {
    }
}
