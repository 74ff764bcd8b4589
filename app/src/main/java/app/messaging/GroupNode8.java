/*
 * Describes a group with its own name, an owner id string, an owner name child and a list of tag
 * strings.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class GroupNode8 extends GraphQlTree implements GroupSource {
    public GroupNode8(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final ImmutableList getTags() {
        // Tags are a raw ImmutableList from getCachedStringList, the only string list among these
        // classes.
        return getCachedStringList(1909244103);
    }

    @Override
    public final OwnerNameSource getOwnerName() {
        // The owner id is a plain string, while the owner name is a NameLeafTwo child; each is
        // read by its own key.
        return (OwnerNameSource) getCachedNullableTree(3053931, NameLeafTwo.class, 1641921243);
    }

    @Override
    public final String getOwnerId() {
        return getCachedNullableString(119252031);
    }

    @Override
    public final String getName() {
        return readNameString();
    }
}
