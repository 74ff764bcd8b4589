package app.messaging;

/**
 * A mutable holder. Composer plugins keep their state in its value (a flag, the latest payload,
 * a listener reference), read and replaced on each event; counter is a separate per-instance count.
 */
public final class CounterHolder {

    /**
     * Per-instance and non-atomic; it starts at 0 for each new holder.
     */
    public int counter;

    public Object value;

    public CounterHolder() {}

    public CounterHolder(Object value) {
        this.value = value;
    }

    public static CounterHolder of(Object value) {
        return new CounterHolder(value);
    }

    public static CounterHolder create(Object value) {
        return new CounterHolder(value);
    }

    public static void setFlag(CounterHolder holder, boolean flag) {
        holder.value = flag;
    }

    public static void reset(CounterHolder holder, boolean flag) {
        holder.value = flag;
    }

    public static void setValue(CounterHolder holder, Boolean value) {
        holder.value = value;
    }

    public Object get() {
        return value;
    }

    public Object getValue() {
        return value;
    }

    /** The value, which must have been set before. */
    public Object requireValue() {
        if (value == null) {
            throw new IllegalStateException("CounterHolder value not set");
        }
        return value;
    }
}
