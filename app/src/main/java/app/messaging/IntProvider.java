package app.messaging;

/**
 * IntSupplier-shaped. Convert with provider::get wherever an IntSupplier is required.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface IntProvider
{
    default int get() { return getPosition(); }
    default int getPosition() { return 0; }
}
