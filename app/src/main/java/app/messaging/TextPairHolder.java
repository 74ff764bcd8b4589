package app.messaging;

/**
 * Its getters are getFirstText and getSecondText, unlike the Alt-suffixed ones on
 * TextPairHolderAlt.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TextPairHolder extends GraphQlNodeMarker {
    default String getFirstText() { return getCaption(); }
    default String getCaption() { return null; }

    default String getSecondText() { return getHint(); }
    default String getHint() { return null; }
}
