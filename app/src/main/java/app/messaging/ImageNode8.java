/*
 * Returns the deadline by reinterpreting one field as a plain GraphQlTreeType through
 * getCachedReinterpret.
 */
package app.messaging;

public final class ImageNode8 extends GraphQlTree implements DeadlineProvider {
    public ImageNode8(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public GraphQlTreeType getDeadline() {
        return (GraphQlTreeType) getCachedReinterpret(-346845387, GraphQlTreeType.class, -1637705107);
    }
}
