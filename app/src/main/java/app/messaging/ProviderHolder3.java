package app.messaging;

/**
 * A GraphQL node that joins a StateProvider and a ListWrapperProvider.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ProviderHolder3 extends GraphQlNodeMarker {
    default StateProvider getStateProvider() { return getProviderA(); }
    default StateProvider getProviderA() { return null; }

    default ListWrapperProvider getListWrapperProvider() { return getProviderB(); }
    default ListWrapperProvider getProviderB() { return null; }
}
