/*
 * Wraps the child under the policy key, which LimitHolder also uses, as Policy2, or returns null
 * when that child is missing.
 */
package app.messaging;

public final class PolicyHolder4 extends BaseModel implements OptionHolder8 {
    @Override
    public Option7 getPolicy() {
        ElementNode policyNode = this.modelRuntime.getTreeValue(1226297707);
        if (policyNode != null) {
            return new Policy2(policyNode);
        }
        return null;
    }

    public PolicyHolder4(ElementNode rootNode) {
        super(rootNode);
    }
}
