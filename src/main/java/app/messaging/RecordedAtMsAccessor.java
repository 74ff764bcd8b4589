/*
 * Read-only property reference to TimestampHolder.recordedAtMs. get returns the long field
 * autoboxed as a Long.
 */
package app.messaging;

public final class RecordedAtMsAccessor extends DelegatedPropertyReference {
    public static final RecordedAtMsAccessor INSTANCE = new RecordedAtMsAccessor();

    public RecordedAtMsAccessor() {
        super(TimestampHolder.class, "recordedAtMs", "getRecordedAtMs()J", 0);
    }

    @Override
    public final Object get(Object request) {
        return ((TimestampHolder) request).recordedAtMs;
    }
}
