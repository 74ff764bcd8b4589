package app.messaging;

/**
 * Supplier-shaped single method, so a lambda can implement it.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LabelProvider2
{
    default String getLabel() { return getUrl(); }
    default String getUrl() { return null; }
}
