/*
 * Returns the value field of an impression record, which comes from column 1 of the row, as a
 * Long, or 0 when no record is given.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ImpressionTimestampMapper implements Function<Object, Object> {
    public static final ImpressionTimestampMapper INSTANCE = new ImpressionTimestampMapper();

    @Override
    public Object apply(Object obj) {
        LongsLongsFlags longsLongsFlags = (LongsLongsFlags) obj;
        return Long.valueOf(longsLongsFlags != null ? longsLongsFlags.value : 0L);
    }
}
