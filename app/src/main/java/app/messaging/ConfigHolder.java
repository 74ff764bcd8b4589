/*
 * Graph node view that reaches a PrivacyInfoSpec node through one getter.
 */
package app.messaging;

public interface ConfigHolder extends GraphNode {
    PrivacyInfoSpec getPrivacyInfo();
    default MetaLike getConfig() { return null; }
}
