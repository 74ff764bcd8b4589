/*
 * Holds a string list of labels, a display name, and count and limit ints. hasCount and hasLimit
 * test the keys those two getters read.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CountNode17 extends GraphQLTreeNode implements CountNodeType {
    public CountNode17(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    /**
     * Labels come back as a raw ImmutableList of strings.
     */
    @Override
    public ImmutableList getLabels() {
        return getCachedStringList(-1051812368);
    }

    @Override
    public int getCount() {
        return getIntValue(3076183);
    }

    @Override
    public String getDisplayName() {
        return getCachedNullableString(-642996180);
    }

    @Override
    public int getLimit() {
        return getIntValue(-982754077);
    }

    @Override
    public boolean hasCount() {
        return hasFieldValue(3076183);
    }

    @Override
    public boolean hasLimit() {
        return hasFieldValue(-982754077);
    }
}
