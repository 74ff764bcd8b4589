/*
 * Offers two of CallTargetUnion's views, page info and user profile, using the same type names and
 * keys. Each getter returns null when its lookup finds no node.
 */
package app.messaging;

public final class CallTargetProfile extends BaseModel2 implements PairSource2 {
    @Override
    public CallPageInfoType getPageInfo() {
        ElementNode nodeFieldByName = this.tree.getNodeFieldByName(StringTable11.getString(18), -1774712509);
        if (nodeFieldByName != null) {
            return new CallPageInfo(nodeFieldByName);
        }
        return null;
    }

    @Override
    public CallUserProfileType getUserProfile() {
        ElementNode nodeFieldByName = this.tree.getNodeFieldByName("User", 874499461);
        if (nodeFieldByName != null) {
            return new CallUserProfileRef(nodeFieldByName);
        }
        return null;
    }

    public CallTargetProfile(ElementNode elementNode) {
        super(elementNode);
    }
}
