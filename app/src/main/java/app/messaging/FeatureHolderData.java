package app.messaging;

/**
 * What ConnectionHolderNode gives (the interface its callers read it through).
 */
public interface FeatureHolderData {
    default MarkerLinkE getConnection() {
        return getFeatures();
    }

    default MarkerLinkE getFeatures() {
        return null;
    }
}
