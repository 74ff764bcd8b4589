/*
 * Stand-in for a base of the GraphQL runtime's generated tree models (a TreeJNI kind), which can't
 * be had. It reads like GraphQlTree.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;

public class TreeJNode extends GraphQlTree {
    public TreeJNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    public TreeJNode(int typeTag, int[] fieldIndexes, int flags) {
        super(typeTag, fieldIndexes, flags);
    }

    public String readBody() {
        return named("body");
    }

    /** The same tree read as cls, for a fragment that the query may leave out. */
    public TreeJNI getOptionalTree(Class cls, int typeTag) {
        return fragment(cls, typeTag);
    }

    /** The child keyed key read as cls, a fragment on an interface (typeName) that it implements. */
    public TreeJNI getCachedNullableAbstractReinterpret(int key, String typeName, Class cls, int typeTag) {
        return getCachedReinterpret(key, cls, typeTag);
    }

    public static String readDisplayName(TreeJNode tree) {
        return tree.named("display_name");
    }

    /** The node's author (its "author" child) read as a StoryCard, or null when it has none. */
    public static SourceHolder3 readSourceHolder(GraphQlTree tree) {
        return tree.getCachedNullableTree(-1406328437, StoryCard.class, 0);
    }

    /** The child keyed key read as cls, or null when the tree has none. */
    public static TreeJNI readLinkedTree(GraphQlTree tree, Class cls, int key) {
        return tree.getCachedNullableTree(key, cls, 0);
    }

    public static TreeJNI readLinkedValue(GraphQlTree tree, Class cls, int key) {
        return tree.getCachedNullableTree(key, cls, 0);
    }
}
