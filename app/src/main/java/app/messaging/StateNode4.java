/*
 * Reads the schedule as an EnumKind2 through getCachedEnum, passing
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default constant.
 */
package app.messaging;

public final class StateNode4 extends GraphQlTree implements ScheduleProvider {
    public StateNode4(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public EnumKind2 getSchedule() {
        return (EnumKind2) getCachedEnum(
                -617021961,
                EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        );
    }
}
