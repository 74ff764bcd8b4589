/*
 * Marker spec with no state of its own; both constructors do nothing.
 */
package app.messaging;

public final class PymkDividerSpec extends LogParams2 {
    public PymkDividerSpec() {
    }

    public PymkDividerSpec(int i) {
    }
}
