/*
 * Offers four typed views of the same node, each fetched by a type name and a key and wrapped in
 * its own class. Any lookup that yields null makes its getter return null, so callers must check
 * each result.
 */
package app.messaging;

public final class CallTargetUnion extends BaseModel2 implements ParticipantSource {
    @Override
    public Participant2 getThreadInfo() {
        // Reads the same key as CallTargetSingle, but here it is looked up with a type name and
        // checked for null.
        ElementNode nodeFieldByName = this.tree.getNodeFieldByName(StringTable13.getStringByIndex(44), 1326730245);
        if (nodeFieldByName != null) {
            return new CallThreadInfo(nodeFieldByName);
        }
        return null;
    }

    @Override
    public CallPageInfoType getPageInfo() {
        // This name and key pair is repeated in CallTargetProfile, which shares the page info and
        // user profile views.
        ElementNode nodeFieldByName = this.tree.getNodeFieldByName(StringTable11.getString(18), -1774712509);
        if (nodeFieldByName != null) {
            return new CallPageInfo(nodeFieldByName);
        }
        return null;
    }

    @Override
    public CallPageType getPage() {
        ElementNode nodeFieldByName = this.tree.getNodeFieldByName("Page", 874333257);
        if (nodeFieldByName != null) {
            return new CallPageRef(nodeFieldByName);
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

    public CallTargetUnion(ElementNode elementNode) {
        super(elementNode);
    }
}
