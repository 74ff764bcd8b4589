/*
 * Views a user profile: a label, a verified flag and three optional children. Each child is
 * wrapped in its own type, or null when its key holds no node.
 */
package app.messaging;

public final class CallUserProfileRef extends BaseModel2 implements CallUserProfileType {
    @Override
    public CallPageStateEnumsType getCallPageStateEnums() {
        // Same key as CallPageInfo's status enums, but the child is wrapped as CallPageStateEnums.
        ElementNode nodeField = this.tree.getNodeField(-1479097612);
        if (nodeField != null) {
            return new CallPageStateEnums(nodeField);
        }
        return null;
    }

    @Override
    public String getProfileLabel() {
        return this.tree.getStringField(-147132913);
    }

    @Override
    public UserMarkerSource getUserMarkerSource() {
        ElementNode nodeField = this.tree.getNodeField(339340927);
        if (nodeField != null) {
            return new CallRangeRef(nodeField);
        }
        return null;
    }

    @Override
    public UserFieldSource getUserFieldSource() {
        // Same key as CallPageInfo's field source, but here the child becomes CallFooterRef2.
        ElementNode nodeField = this.tree.getNodeField(-194986338);
        if (nodeField != null) {
            return new CallFooterRef2(nodeField);
        }
        return null;
    }

    @Override
    public boolean isVerified() {
        return this.tree.getBooleanField(1565553213);
    }

    public CallUserProfileRef(ElementNode elementNode) {
        super(elementNode);
    }
}
