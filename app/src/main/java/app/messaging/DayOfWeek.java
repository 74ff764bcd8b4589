/*
 * Wraps a day node: the day index is a plain int field, while the day name is resolved against the
 * GraphQLDayOfTheWeek string definition through GraphQLStringDefUtil.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class DayOfWeek extends BaseModel2 implements DayOfWeekModel {

    @Override
    public final int getDayIndex() {
        return this.modelRuntime.getIntField(1247403426);
    }

    @Override
    public final String getDayName() {
        return modelRuntime.getEnumStringField(GraphQLStringDefUtil.getInstance(), "GraphQLDayOfTheWeek", -43636807);
    }

    public DayOfWeek(ElementNode element) {
        super(element);
    }
}
