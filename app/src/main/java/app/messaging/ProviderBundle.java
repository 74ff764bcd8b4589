package app.messaging;

/**
 * Both provider getters return SourceProvider, so mixing up the two calls still compiles.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ProviderBundle {
    ActiveCheck getActiveCheck();

    default SourceProvider getSourceProvider() { return getPrimaryStrategy(); }
    default SourceProvider getPrimaryStrategy() { return null; }

    default SourceProvider getSecondarySourceProvider() { return getSecondaryStrategy(); }
    default SourceProvider getSecondaryStrategy() { return null; }

    String getName();
}
