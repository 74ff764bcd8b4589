package app.messaging;

/**
 * The outermost meta link: holder provider, then meta provider, then entry provider.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MetaHolderProvider extends GraphQlNodeMarker {
    default MetaProvider getMetaProvider() { return getMediaRefWrapper(); }
    default MetaProvider getMediaRefWrapper() { return null; }
}
