/*
 * Reads one enum-valued field and returns it as the status of a StyleTypeSource.
 */
package app.messaging;

public final class StatusNode16 extends GraphQlTree implements StyleTypeSource {
    public StatusNode16(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final GraphQLEnum getStatus() {
        // Supplies GraphQLEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default value given to
        // getCachedEnum.
        return (GraphQLEnum) getCachedEnum(-431394716, GraphQLEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
