/*
 * Performs the same required media read as ThreadMediaItem2 under the same key, but is exposed
 * through ZeroTokenTarget rather than ZeroTokenSource.
 */
package app.messaging;

public final class ThreadMediaAltItem extends BaseModel implements ZeroTokenTarget {
    @Override // app.messaging.ZeroTokenTarget
    public EligibilityHolder getMedia() {
        ElementNode child = TreeShortcuts.requireNode(node, 80988633);
        return new ProfileModel6(child);
    }

    public ThreadMediaAltItem(ElementNode streamNode) {
        super(streamNode);
    }
}
