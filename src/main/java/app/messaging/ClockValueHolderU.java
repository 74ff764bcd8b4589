package app.messaging;

public abstract class ClockValueHolderU {
    public static final ClockHolder2 value;
    public static final Interpolator2 dispatcher;

    static {
        TypedConverter converter = TypedConverter.create(32);
        value = new ConvertingClockHolder(converter);
        dispatcher = new DefaultInterpolator();
    }
}
