package app.messaging;

/**
 * Text is reached through getTextHolder().getText(); guard each step for null.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface AiBotTextContainer extends GraphQlNodeMarker {
    default AiBotTextHolder getTextHolder() { return getCaption(); }
    default AiBotTextHolder getCaption() { return getLabelNode(); }
    default AiBotTextHolder getLabelNode() { return null; }
}
