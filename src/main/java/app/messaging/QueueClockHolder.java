package app.messaging;

public abstract class QueueClockHolder {

    public static final ClockHolder2 value;


    static {
        value = HatchQueueFactory.create(9);
    }

}
