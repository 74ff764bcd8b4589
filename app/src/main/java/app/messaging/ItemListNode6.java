/*
 * Exposes one variant-list node of a GraphQlTree as an ItemVariantList. Each getter reads one
 * field through the inherited cached accessors, keyed by a fixed integer. Strings come back
 * nullable, the options come back as a list of NamedTextModel2 nodes, and the name comes from the
 * shared display-name accessor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode6 extends GraphQlTree implements ItemVariantList {
    public ItemListNode6(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getShortText() {
        return getCachedNullableString(139876762);
    }

    @Override
    public String getPrefix() {
        return getCachedNullableString(-664339991);
    }

    @Override
    public String getSuffix() {
        return getCachedNullableString(1519545305);
    }

    @Override
    public ImmutableList getOptions() {
        return getCachedTreeList(1905192990, NamedTextModel2.class, -2088522465);
    }

    @Override
    public int getPriority() {
        return getIntValue(1096390062);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(1782139041);
    }

    @Override
    public boolean isDefault() {
        // Uses the same key as getPriority, but asks hasFieldValue about it instead of reading the
        // int.
        return hasFieldValue(1096390062);
    }

    @Override
    public String getName() {
        return getDisplayNameText();
    }
}
