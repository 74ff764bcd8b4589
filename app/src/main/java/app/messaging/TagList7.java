/*
 * Holds a tag string and a list of LabelNode7 children, each read under its own key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagList7 extends GraphQlTree implements TypedListLike {
    public TagList7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTag() {
        return getCachedNullableString(808229970);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedTreeList(106669658, LabelNode7.class, -1336676552);
    }
}
