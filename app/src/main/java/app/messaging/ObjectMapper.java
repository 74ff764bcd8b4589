package app.messaging;

/**
 * Takes and returns Object, so callers must cast the result to use it.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ObjectMapper
{
    default Object map(Object value) { return transform(value); }
    default Object transform(Object value) { return null; }
}
