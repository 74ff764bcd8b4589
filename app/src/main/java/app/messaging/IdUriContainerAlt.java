package app.messaging;

/**
 * The URI is reached through getSecondUriHolder().getUri().
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface IdUriContainerAlt extends GraphQlNodeMarker {
    String getId();

    default String getLabelText() { return getLinkType(); }
    default String getLinkType() { return null; }

    default UriHolderBeta getSecondUriHolder() { return getUriModel(); }
    default UriHolderBeta getUriModel() { return null; }
}
