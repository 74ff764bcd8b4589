package app.messaging;

/**
 * time defaults to 0, and intHolder is a separate IntHolderZ object that stays null until
 * assigned.
 */
public final class LongIntHolder2 {
    public long time;
    public IntHolderZ intHolder;
}
