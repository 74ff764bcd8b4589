/*
 * Stand-in for the GraphQL runtime's base of the generated tree models (a TreeWithGraphQL kind),
 * which can't be had. It reads like GraphQlTree.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public class GraphQLTreeNode extends GraphQlTree {
    public GraphQLTreeNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    public GraphQLTreeNode(int typeTag, int[] fieldIndexes, int flags) {
        super(typeTag, fieldIndexes, flags);
    }

    public String getTextValueField() {
        return named("text_value", "text");
    }

    /** The static form that generated models call with themselves: the same tree read as cls. */
    public static TreeJNI getStaticTree(GraphQlTree tree, Class cls, int typeTag) {
        return tree.getCachedTree(cls, typeTag);
    }

    /** The tree's status field as an enum constant, or unset when it is missing or unknown. */
    public <E extends Enum<E>> E getCachedStatusEnum(E unset) {
        return getCachedEnum("status".hashCode(), unset);
    }

    /** The tree's mode field as an enum constant, or unset when it is missing or unknown. */
    public <E extends Enum<E>> E getCachedModeEnum(E unset) {
        return getCachedEnum("mode".hashCode(), unset);
    }

    /** The node's fallback text. */
    public String readFallback() {
        return named("fallback");
    }

    /** The node's match_type field, as a match's details read their type. */
    public String getCachedMatchType() {
        return named("match_type");
    }

    /** The node's key field. */
    public String getKey() {
        return named("key");
    }
    /** The static forms that generated models call with themselves. */
    public static <T> T getCachedTreeOf(GraphQlTree tree, Class cls, int typeTag) {
        return tree.getCachedTree(cls, typeTag);
    }

    public static ImmutableList getStaticTreeList(GraphQlTree tree, Class cls, int key) {
        return readTreeList(tree, cls, key);
    }

    public static TypedInfo readTypedInfo(GraphQlTree tree) {
        return typedInfoOf(tree);
    }

    /** The child keyed key read as cls, or null when the tree has none. */
    public <T> T getChildNode(Class cls, int key) {
        return getCachedNullableTree(key, cls, 0);
    }

    public <T> T getOptionalChildNode(Class cls, int key) {
        return getCachedNullableTree(key, cls, 0);
    }

}
