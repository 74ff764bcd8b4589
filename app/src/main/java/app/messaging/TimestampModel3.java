/*
 * Read-only view of a timed value: an integer, a label string and a long timestamp, each read by
 * its own key on every call.
 */
package app.messaging;

public final class TimestampModel3 extends BaseModel2 implements TimedValue3 {
    @Override
    public final int getValue() {
        return modelRuntime.getInt(-1019779949);
    }

    @Override
    public final String getLabel3() {
        return modelRuntime.getString(-867509719);
    }

    @Override
    public final long getTimestamp() {
        return modelRuntime.getLong(55126294);
    }

    public TimestampModel3(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
