/*
 * Gathers an item's attribute data: three key/value lists built from KeyValueA, KeyValueB and
 * KeyValueC, a LabelPair6 label pair, a plain string list, an active flag and a RangeHolder4
 * range.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemAttributes extends GraphQLTreeNode implements ItemAttributesType {
    public ItemAttributes(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    /**
     * The three list getters return raw ImmutableList values. The element type comes only from the
     * class argument passed with each key.
     */
    @Override
    public ImmutableList getKeyValues() {
        return getCachedTreeList(-23873421, KeyValueA.class, 1219945546);
    }

    @Override
    public ImmutableList getOptions() {
        return getCachedTreeList(-2135556312, KeyValueB.class, 120614978);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedTreeList(-53210483, KeyValueC.class, 653501892);
    }

    @Override
    public LabelPair7 getLabelPair() {
        return (LabelPair7) getCachedNullableTree(191947137, LabelPair6.class, 171724622);
    }

    @Override
    public ImmutableList getNames() {
        return getCachedStringList(109264468);
    }

    /**
     * Returns a primitive boolean, so an absent field cannot show up here as null.
     */
    @Override
    public boolean isActive() {
        return getBooleanValue(1103879431);
    }

    @Override
    public ActionHolder20 getRange() {
        return (ActionHolder20) getCachedNullableTree(3599307, RangeHolder4.class, 144271250);
    }
}
