/*
 * Ephemeral state of a thread: an enum state, an expiration time with a presence check, and a
 * curated flag. FeedConfigNode, ItemNode14 and UrlContainer return this node only when their
 * gating variable is not the disabled value.
 */
package app.messaging;

public final class EphemeralCurationNode extends GraphQLTreeNode implements ThreadInfo2 {
    public EphemeralCurationNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EnumKind2 getEphemeralState() {
        return (EnumKind2) getCachedEnum(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public long getExpirationTime() {
        return getTimeValue(-184944351);
    }

    /**
     * Reads the same key as getExpirationTime, so checking it first tells a stored time from an
     * absent one.
     */
    @Override
    public boolean hasExpirationTime() {
        return hasFieldValue(-184944351);
    }

    @Override
    public boolean isCurated() {
        return getBooleanValue(797854486);
    }
}
