/*
 * Reads the child under the key LimitWrapper also uses and wraps it as PolicyHolder4, returning
 * null when no child node is there.
 */
package app.messaging;

public final class PolicyWrapper extends BaseModel implements PolicyWrapperData {
    @Override
    public OptionHolder8 getPolicyHolder() {
        ElementNode policyHolderNode = this.modelRuntime.getTreeValue(1026442562);
        if (policyHolderNode != null) {
            return new PolicyHolder4(policyHolderNode);
        }
        return null;
    }

    public PolicyWrapper(ElementNode rootNode) {
        super(rootNode);
    }
}
