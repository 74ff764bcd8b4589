package app.messaging;

/**
 * The thread whose priority PeriodicThreadBoosterTask raises, and the priority read before the
 * first raise (null until then).
 */
public final class ThreadBooster {
    public int threadId;
    public Integer savedPriority;
}
