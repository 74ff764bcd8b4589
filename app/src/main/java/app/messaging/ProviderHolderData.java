package app.messaging;

/**
 * What EdgeHolderNode2 gives (the interface its callers read it through).
 */
public interface ProviderHolderData {
    default MarkerLinkD getEdge() {
        return null;
    }

    default EmptyFields getProvider() {
        return null;
    }
}
