/*
 * Requires its thread info child and wraps it as ThreadInfo6 behind the NameTextHolder type, with
 * no null check.
 */
package app.messaging;

public final class ThreadInfoWrapper2 extends BaseModel implements ZeroTokenHolder {
    @Override // app.messaging.ZeroTokenHolder
    public NameTextHolder getThreadInfo() {
        ElementNode child = TreeShortcuts.requireNode(node, -2075953448);
        return new ThreadInfo6(child);
    }

    public ThreadInfoWrapper2(ElementNode streamNode) {
        super(streamNode);
    }
}
