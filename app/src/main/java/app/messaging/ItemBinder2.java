package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ItemBinder2 {
    /**
     * Takes one IdListener and returns nothing.
     */
    default void bind(IdListener entryListener) { bindItem(entryListener); }
    default void bindItem(IdListener entryListener) { }
}
