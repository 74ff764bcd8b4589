/*
 * Builds, once at class load, an immutable map from negative long codes to MappedType constants.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

public abstract class LongToMappedTypeMap {
    public static final ImmutableMap typeMap;

    static {
        ImmutableMap.Builder builder = RectFactory.newBuilder();
        // Keys run from -9 to -15 with -12 absent, so get(-12L) on the finished map returns null.
        builder.put(-9L, MappedType.MAPPED_INT);
        builder.put(-10L, MappedType.MAPPED_FLOAT);
        builder.put(-11L, MappedType.MAPPED_STRING);
        builder.put(-13L, MappedType.MAPPED_INT_LIST);
        builder.put(-14L, MappedType.MAPPED_FLOAT_LIST);
        // putAndBuild receives the builder and the last pair, and its result becomes the map.
        typeMap = AppointmentEventHelper.putAndBuild(builder, -15L, MappedType.MAPPED_STRING_LIST);
    }
}
