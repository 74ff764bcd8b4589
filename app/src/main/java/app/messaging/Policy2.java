/*
 * Reads a policy's ID and three boolean states: enabled, expired and required. The required key is
 * the same one Limit reads, and none of these flags has a has-check.
 */
package app.messaging;

public final class Policy2 extends BaseModel implements Option7 {
    @Override
    public String getPolicyId() {
        return this.modelRuntime.getStringValue(1719045504);
    }

    @Override
    public boolean isEnabled() {
        return this.modelRuntime.getBooleanValue(-1426590804);
    }

    @Override
    public boolean isExpired() {
        return this.modelRuntime.getBooleanValue(1422692302);
    }

    @Override
    public boolean isRequired() {
        return this.modelRuntime.getBooleanValue(-265953066);
    }

    public Policy2(ElementNode rootNode) {
        super(rootNode);
    }
}
