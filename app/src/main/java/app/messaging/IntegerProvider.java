package app.messaging;

/**
 * Returns a boxed Integer, so unboxing a null result throws NullPointerException.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface IntegerProvider {
    default Integer get() { return getInteger(); }
    default Integer getInteger() { return null; }
}
