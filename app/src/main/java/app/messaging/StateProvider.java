package app.messaging;

/**
 * A GraphQL node that exposes a FlagHolder22 with hidden and locked flags.
 */
public interface StateProvider extends GraphQlNodeMarker {
    FlagHolder22 getFlagHolder();
}
