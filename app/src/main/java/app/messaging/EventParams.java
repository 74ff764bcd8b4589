package app.messaging;

import java.util.Map;

public final class EventParams {
    public final String name;
    public final String id;
    public final String type;
    public final Integer code;
    public final String value;
    public final int count;
    public final Map extras;

    public EventParams(Integer num, String str, String str2, String str3, String str4, Map map, int i) {
        // Only str and str2 are checked; code, type, value and extras may be null.
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNullParameter(str2);
        this.name = str;
        this.id = str2;
        this.type = str3;
        this.code = num;
        this.value = str4;
        this.count = i;
        this.extras = map;
    }

    /**
     * The start of a delta's printed form: the prefix (its name and "(sequenceId="), the sequence
     * id, then its thread key, ready for the delta's other fields.
     */
    public static StringBuilder buildDeltaHeader(String prefix, String threadKey, long sequenceId) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(sequenceId);
        sb.append(", threadKey=");
        sb.append(threadKey);
        return sb;
    }
}
