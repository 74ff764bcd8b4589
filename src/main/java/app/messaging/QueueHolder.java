package app.messaging;

public final class QueueHolder {
    public static final QueueHolder EMPTY = new QueueHolder(0);
    public int count = 0;
    public final IntervalDeque queue = new IntervalDeque<>();

    public QueueHolder() {
        this(0);
    }

    /**
     * The argument is ignored; every instance starts empty with count zero.
     */
    public QueueHolder(int ignored) {
    }
}
