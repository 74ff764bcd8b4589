/*
 * Exposes one optional child under a fixed key, wrapped as CallTargetProfile, or null when the
 * tree has no node there.
 */
package app.messaging;

public final class CallTargetRef extends BaseModel2 implements PairSource {
    @Override
    public PairSource2 getTargetProfile() {
        ElementNode nodeField = this.tree.getNodeField(266399994);
        if (nodeField != null) {
            return new CallTargetProfile(nodeField);
        }
        return null;
    }

    public CallTargetRef(ElementNode elementNode) {
        super(elementNode);
    }
}
