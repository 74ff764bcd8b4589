/*
 * Typed story view over GraphQlTree data. getPhoto yields an optional PhotoNode4 subtree, and
 * getActions yields a list of ActionNode8 subtrees, so callers reach MediaFields through each
 * action.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StoryNode6 extends GraphQlTree implements HasStoryFields {
    public StoryNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasStoryFields
    public HasPhoto getPhoto() {
        return (HasPhoto) getCachedNullableTree(3433103, PhotoNode4.class, 913502120);
    }

    @Override // app.messaging.HasStoryFields
    public ImmutableList getActions() {
        return getCachedTreeList(-2108023118, ActionNode8.class, 1778888126);
    }
}
