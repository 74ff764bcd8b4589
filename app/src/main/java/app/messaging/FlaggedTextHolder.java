package app.messaging;

/** Counted, flagged text */
public final class FlaggedTextHolder {
    /**
     * count, flag and text default to 0, false and null.
     */
    public int count;
    public boolean flag;
    public String text;
}
