package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface IntToStringMapper {
    /**
     * Maps a primitive int to a String through its single method.
     */
    default String get(int status) { return describe(status); }
    default String describe(int status) { return null; }
}
