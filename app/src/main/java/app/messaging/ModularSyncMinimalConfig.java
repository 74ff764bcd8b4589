/*
 * Client config with a fixed name. The one-argument constructor stores a constant name and the
 * no-argument one leaves it null. All three query lookups return null for any document id.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ModularSyncMinimalConfig implements ClientConfig {

    public final String buildConfig;

    public ModularSyncMinimalConfig() {
        this.buildConfig = null;
    }

    @NeverInline
    public ModularSyncMinimalConfig(String buildConfig) {
        this.buildConfig = "modularsync-minimal-android";
    }

    @Override
    public String buildConfigName() {
        return this.buildConfig;
    }

    @Override
    public String clientDocIdForQuery(String docId) {
        return null;
    }

    @Override
    public String persistIdForQuery(String docId) {
        return null;
    }

    @Override
    public String schemaForQuery(String docId) {
        return null;
    }
}
