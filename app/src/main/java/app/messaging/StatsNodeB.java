/*
 * Holds an EnumSentinels stats kind, four integer counts and an enabled flag. Each count and the
 * flag is paired with a has-check on the same key.
 */
package app.messaging;

public final class StatsNodeB extends GraphQLTreeNode implements StatsNodeBType {
    public StatsNodeB(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public EnumSentinels getStatsKind() {
        return (EnumSentinels) getCachedEnum(-1422950858,
                EnumSentinels.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * The counts return primitive ints, which cannot be null, so presence is visible only through
     * the matching hasCount method on the same key.
     */
    @Override
    public int getCountA() {
        return getIntValue(919040451);
    }

    @Override
    public int getCountB() {
        return getIntValue(1820404748);
    }

    @Override
    public int getCountC() {
        return getIntValue(1011650030);
    }

    @Override
    public int getCountD() {
        return getIntValue(-903927531);
    }

    /**
     * hasEnabled tests the key this method reads, and is the only presence check for the flag.
     */
    @Override
    public boolean isEnabled() {
        return getBooleanValue(1542583414);
    }

    @Override
    public boolean hasCountA() {
        return hasFieldValue(919040451);
    }

    @Override
    public boolean hasCountB() {
        return hasFieldValue(1820404748);
    }

    @Override
    public boolean hasCountC() {
        return hasFieldValue(1011650030);
    }

    @Override
    public boolean hasCountD() {
        return hasFieldValue(-903927531);
    }

    @Override
    public boolean hasEnabled() {
        return hasFieldValue(1542583414);
    }
}
