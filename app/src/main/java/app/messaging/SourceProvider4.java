package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SourceProvider4 {
    /**
     * Returns a TaskExecutor3; whether it is shared or new per call is left to implementers.
     */
    default TaskExecutor3 getSource() { return getExecutor(); }
    default TaskExecutor3 getExecutor() { return null; }
}
