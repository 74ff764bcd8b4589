package app.messaging;

/**
 * The layout is a TextPairHolderAlt, so read it with getFirstTextAlt and getSecondTextAlt.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LayoutHolder3 extends GraphQlNodeMarker {
    default TextPairHolderAlt getLayout() { return getThread(); }
    default TextPairHolderAlt getThread() { return null; }
}
