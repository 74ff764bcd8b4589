/*
 * Reads a schedule node's start and end hours as ints, an enabled flag as a boolean, and the list
 * of days it covers.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class Schedule extends BaseModel2 implements ScheduleModel {

    @Override
    public final int getStartHour() {
        return modelRuntime.getIntField(1725551537);
    }

    @Override
    public final ImmutableList getDays() {
        // Days come back as an enum list resolved against GraphQLDayOfTheWeek, the same definition
        // that DayOfWeek.getDayName uses, so the values from both match.
        return this.modelRuntime.getEnumList(GraphQLStringDefUtil.getInstance(), "GraphQLDayOfTheWeek", 1752126900);
    }

    @Override
    public final int getEndHour() {
        return modelRuntime.getIntField(-1573145462);
    }

    @Override
    public final boolean isEnabled() {
        return this.modelRuntime.getBooleanField(-109284052);
    }

    public Schedule(ElementNode element) {
        super(element);
    }
}
