/*
 * Wraps a schedule node: getScheduleProvider reads a StateNode4 child with getCachedNullableTree,
 * under the same field key that FlagHolder47 uses for its flag child.
 */
package app.messaging;

public final class StateHolder17 extends GraphQlTree implements ScheduleHolder2 {
    public StateHolder17(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ScheduleProvider getScheduleProvider() {
        return (ScheduleProvider) getCachedNullableTree(
                3599307,
                StateNode4.class,
                -509620811
        );
    }
}
