/*
 * Exposes a commerce summary; the nested lookup uses TestUserQuery.class and casts the result to
 * CommerceSummaryDataShape for callers.
 */
package app.messaging;

public final class CommerceSummaryModel extends GraphQLTreeNode implements CommerceSummaryShape {
    public CommerceSummaryModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public CommerceSummaryDataShape getCommerceSummary() {
        return (CommerceSummaryDataShape) getCachedNullableTree(3480, TestUserQuery.class, 2141974770);
    }
}
