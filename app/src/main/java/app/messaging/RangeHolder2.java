package app.messaging;

/** Range with its source */
public final class RangeHolder2 {
    /**
     * No check keeps start at or below end; both default to 0.
     */
    public int end;
    public ThreadFolder rangeSource;
    public int start;
}
