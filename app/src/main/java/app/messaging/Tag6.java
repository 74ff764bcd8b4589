/*
 * Describes a tag by id, name, a nullable subtitle and a raw ImmutableList of tags read by
 * getCachedStringList. Id and name go through the shared readId and readName helpers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Tag6 extends GraphQLTreeNode implements TagModel3 {
    public Tag6(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(1746464963);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedStringList(-2031017509);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }
}
