/*
 * Graph node view that reaches a PrivacyInfoSpec node through one getter.
 */
package app.messaging;

public interface ConfigHolder extends GraphNode {
    default PrivacyInfoSpec getPrivacyInfo() {
        return null;
    }
    default MetaLike getConfig() { return null; }
}
