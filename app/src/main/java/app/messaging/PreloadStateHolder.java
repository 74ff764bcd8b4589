package app.messaging;

/**
 * Holds a preload state, a long time, a value holder and an int count.
 */
public final class PreloadStateHolder {
    public PreloadState preloadState;
    public long time;
    public LongStringHolder2 valueHolder;
    public int count;
}
