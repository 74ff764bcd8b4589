/*
 * Item that requires its media child and wraps it as ProfileModel6, returned as
 * EligibilityHolder, with no null branch.
 */
package app.messaging;

public final class ThreadMediaItem2 extends BaseModel implements ZeroTokenSource {
    @Override // app.messaging.ZeroTokenSource
    public EligibilityHolder getMedia() {
        ElementNode child = TreeShortcuts.requireNode(node, 80988633);
        return new ProfileModel6(child);
    }

    public ThreadMediaItem2(ElementNode streamNode) {
        super(streamNode);
    }
}
