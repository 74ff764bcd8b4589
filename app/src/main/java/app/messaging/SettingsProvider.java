package app.messaging;

/**
 * A GraphQL node that exposes one SettingsHolder; one link above StateHolder.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SettingsProvider extends GraphQlNodeMarker {
    default SettingsHolder getSettingsHolder() { return getItemWrapper(); }
    default SettingsHolder getItemWrapper() { return null; }
}
