package app.messaging;

/**
 * What ConnectionHolderNode gives (the interface its callers read it through).
 */
public interface FeatureHolderData {
    MarkerLinkE getConnection();
}
