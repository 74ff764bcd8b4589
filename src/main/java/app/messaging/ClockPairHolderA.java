package app.messaging;

public abstract class ClockPairHolderA {

    public static final ClockHolder2 first;
    public static final ClockHolder2 second;

    static {
        first = new LazyImpl(NoOpState2.INSTANCE, new TaskThunk(8));
        second = new LazyImpl(NoOpState2.INSTANCE, NoOpTask.INSTANCE);
    }
}
