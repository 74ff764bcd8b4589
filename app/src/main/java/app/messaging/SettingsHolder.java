package app.messaging;

/**
 * A GraphQL node that exposes one StateHolder, which holds a state name and an active flag.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SettingsHolder extends GraphQlNodeMarker {
    default StateHolder getStateHolder() { return getSettings(); }
    default StateHolder getSettings() { return getTitledItem(); }
    default StateHolder getTitledItem() { return null; }
}
