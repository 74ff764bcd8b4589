package app.messaging;

/**
 * Mutable start and end times with two flags. start begins at 0 and end at -1.
 */
public final class TimingState4 {
    public long start;

    public boolean flagA;
    public boolean flagB;
    public long end = -1;
}
