/*
 * TagList11 returns its tags as an ImmutableList of Tags nodes, read through getCachedTreeList
 * with two keys.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagList11 extends GraphQlTree implements TagListInfo {
    public TagList11(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedTreeList(-1392432350, Tags.class, -1746325470);
    }
}
