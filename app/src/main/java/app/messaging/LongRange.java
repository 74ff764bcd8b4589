package app.messaging;

public final class LongRange {

    /**
     * Nothing here enforces low <= high; high is declared first.
     */
    public long high;
    public long low;
}
