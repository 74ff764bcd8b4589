/*
 * Named count item. getCount and hasCount read the same field key 83594556, so callers use
 * hasCount to tell whether the count was present.
 */
package app.messaging;

public final class CountedItem5 extends GraphQLTreeNode implements ScoreType {
    public CountedItem5(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public int getCount() {
        return getIntValue(83594556);
    }

    @Override
    public String getName() {
        return getCachedNullableString(392829670);
    }

    @Override
    public boolean hasCount() {
        return hasFieldValue(83594556);
    }
}
