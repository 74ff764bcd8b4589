/*
 * Wraps a tree node whose participants list comes from the shared cached-result unwrapping helper.
 */
package app.messaging;

public final class PhotoInfo extends ReactionEntry implements ParticipantsHolder {

    @Override
    public ChildResult getParticipantsList() {
        return AppHelpers.unwrapCachedResult(this);
    }

    public PhotoInfo(ElementNode treeNode) {
        super(treeNode);
    }
}
