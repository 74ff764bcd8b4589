/*
 * Marker spec with no state of its own; both constructors do nothing.
 */
package app.messaging;

public final class PymkLoadingSpec extends LogParams2 {
    public PymkLoadingSpec() {
    }

    public PymkLoadingSpec(int i) {
    }
}
