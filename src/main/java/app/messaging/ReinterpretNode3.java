/*
 * Exposes its delegate by reinterpreting a field as a TimespanHolder2 through
 * getCachedReinterpret, returned as a DelegateTarget.
 */
package app.messaging;

public final class ReinterpretNode3 extends GraphQlTree implements DelegateProvider {
    public ReinterpretNode3(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public DelegateTarget getDelegate() {
        return (DelegateTarget) getCachedReinterpret(-1526263371, TimespanHolder2.class, 1084458792);
    }
}
