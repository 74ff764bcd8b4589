/*
 * Timespan info node. MessengerUtils.getEnumString turns the category into a string, using the
 * GraphQLStringDefUtil instance from A00() and the GraphQLTimespanCategory type name together with
 * this node and a fixed key. The enabled state is a plain boolean field read under its own key.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class TimespanNode2 extends GraphQlTree implements TimespanInfo {
    public TimespanNode2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getCategory() {
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLTimespanCategory", -1137899203);
    }

    @Override
    public void clearCategory() {
        // Only reads the field; the value is discarded.
        getBooleanValue(1304306519);
    }

    @Override
    public boolean isCategoryEnabled() {
        return getBooleanValue(2081700067);
    }
}
