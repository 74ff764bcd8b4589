/*
 * Wraps the sponsor-tree child in a ProfileRefNode3, returning null when that child is absent;
 * every call builds a new wrapper.
 */
package app.messaging;

public final class ProfileNode15 extends ReactionEntry implements ConfigHolderC {
    @Override
    public ConfigHolderB2 getConfigRefA() {
        ElementNode node = MessengerUtils.getSponsorTree(this);
        if (node != null) {
            return new ProfileRefNode3(node);
        }
        return null;
    }

    public ProfileNode15(ElementNode node) {
        super(node);
    }
}
