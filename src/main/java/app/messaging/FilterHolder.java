package app.messaging;

public abstract class FilterHolder {
    public static final FilterState filter;

    static {
        FilterState state = new FilterState(0);
        // Reading the field forces LongArrayHolder to initialize first.
        long[] empty = LongArrayHolder.EMPTY;
        // init must run after LongArrayHolder loads and before the state is published.
        FilterState.init(state, 0);
        filter = state;
    }
}
