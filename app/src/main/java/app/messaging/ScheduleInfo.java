/*
 * Schedule node holding start and end hours as plain integers, an enabled flag and a list of days.
 * getDaysOfWeek reads key 1752126900 as GraphQLDayOfTheWeek strings, naming
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE for entries without a matching value.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class ScheduleInfo extends GraphQlTree implements ScheduleInfoModel {
    public ScheduleInfo(int index, int[] data) {
        super(index, data);
    }

    @Override
    public int getStartHour() {
        return getIntValue(1725551537);
    }

    @Override
    public ImmutableList getDaysOfWeek() {
        return getCachedStringDefList(1752126900, "GraphQLDayOfTheWeek", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
    }

    @Override
    public int getEndHour() {
        return getIntValue(-1573145462);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(-109284052);
    }
}
