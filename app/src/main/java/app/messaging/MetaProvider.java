package app.messaging;

/**
 * A GraphQL node that exposes one EntryProvider; a link above ListHolder3.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MetaProvider extends GraphQlNodeMarker {
    default EntryProvider getEntryProvider() { return getMeta(); }
    default EntryProvider getMeta() { return getMediaRef(); }
    default EntryProvider getMediaRef() { return null; }
}
