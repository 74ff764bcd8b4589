package app.messaging;

public abstract class ClockPairHolderB {

    public static final ClockHolder2 first;
    public static final ClockHolder2 second;

    static {
        NoOpState2 state = NoOpState2.INSTANCE;
        first = new LazyImpl(state, new TaskThunk(12));
        second = TaskThunk.createTask(state, 13);
    }

}
