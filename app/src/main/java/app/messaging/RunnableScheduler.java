package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface RunnableScheduler {
    /**
     * Takes a Runnable to post; when and on which thread it runs is up to the implementation.
     */
    default void post(Runnable runnable) { schedule(runnable); }
    default void schedule(Runnable runnable) { }
}
