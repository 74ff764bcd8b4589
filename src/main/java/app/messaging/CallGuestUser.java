/*
 * Presents a guest entry with an id and three optional children, each looked up in the tree and
 * wrapped in its own view type. A missing child gives null, so callers must check each getter's
 * result.
 */
package app.messaging;

public final class CallGuestUser extends BaseModel2 implements MediaContainerType {
    @Override
    public VideoHolderType getVideoHolder() {
        ElementNode nodeFieldByName = this.tree.getNodeFieldByName("MessengerCallGuestUser", 1492338898);
        if (nodeFieldByName != null) {
            return new CallGuestUserRef(nodeFieldByName);
        }
        return null;
    }

    @Override
    public AudioHolderType getAudioHolder() {
        // Unlike the other two children, this one is found through BaseModel2.getChildTree instead
        // of by type name and key.
        ElementNode childTree = BaseModel2.getChildTree(this);
        if (childTree != null) {
            return new CallGuestRef(childTree);
        }
        return null;
    }

    @Override
    public MediaHolderType getMediaHolder() {
        ElementNode nodeFieldByName = this.tree.getNodeFieldByName("XFBWorkroomsUser", -438970306);
        if (nodeFieldByName != null) {
            return new WorkroomsUserRef(nodeFieldByName);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    public CallGuestUser(ElementNode elementNode) {
        super(elementNode);
    }
}
