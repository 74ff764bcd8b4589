package app.messaging;

/**
 * Supplier of a String, so a no-argument lambda can implement it.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface CodeProvider
{
    default String getCode() { return toStorageKey(); }
    default String toStorageKey() { return null; }
}
