/*
 * Stand-in for a base of the GraphQL runtime's generated tree models (TreeWithGraphQL), which can't be had.
 * It reads like GraphQlTree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public class TreeWithGraphQL extends GraphQlTree {
    public TreeWithGraphQL(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    public TreeWithGraphQL(int typeTag, int[] fieldIndexes, int flags) {
        super(typeTag, fieldIndexes, flags);
    }

    public String getSubtitleText() {
        return named("subtitle_text", "subtitle");
    }

    public String getTitleText() {
        return named("title_text", "title");
    }

    public String getActionLabel() {
        return named("action_label", "label");
    }

    public ImmutableList getTreeSlice(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }
}
