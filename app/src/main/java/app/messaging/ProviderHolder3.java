/*
 * Links to a StateProvider and a ListWrapperProvider; getProviderA and getProviderB default to
 * null.
 */
package app.messaging;

public interface ProviderHolder3 extends GraphQlNodeMarker {
    StateProvider getStateProvider();
    default StateProvider getProviderA() { return null; }

    ListWrapperProvider getListWrapperProvider();
    default ListWrapperProvider getProviderB() { return null; }
}
