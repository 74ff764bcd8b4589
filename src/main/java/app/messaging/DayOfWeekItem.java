/*
 * Day entry pairing an integer sort order with a day name resolved as a GraphQLDayOfTheWeek enum
 * string through the GraphQLStringDefUtil table, not a raw string field.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class DayOfWeekItem extends GraphQlTree implements DayOfWeekModel {
    public DayOfWeekItem(int index, int[] data) {
        super(index, data);
    }

    @Override
    public int getSortOrder() {
        return getIntValue(1247403426);
    }

    @Override
    public String getDayOfWeek() {
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLDayOfTheWeek", -43636807);
    }
}
