/*
 * Stand-in for the GraphQL runtime's generic model of an operation's result trees, which can't be
 * had. Trees of many shapes are read as it (its callers name the tree class for child trees and
 * lists); its named getters read the field of that name (snake_case) from the JSON the tree holds,
 * like the other tree models (see TreeJNI).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public class GraphQLOperationModel extends GraphQLTreeNode {
    public GraphQLOperationModel(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    /** The child tree keyed key of tree, read as cls; null when tree or the child is missing. */
    public static GraphQlTree getTree(GraphQlTree tree, Class cls, int key, int typeTag) {
        return tree == null ? null : (GraphQlTree) tree.getCachedNullableTree(key, cls, typeTag);
    }

    /** A time in milliseconds as the whole seconds the trees' time fields hold. */
    public static long toEpochSeconds(long millis) {
        return millis / 1000L;
    }

    private <T> T child(String name, Class<T> cls) {
        return cls.cast(getCachedNullableTree(name.hashCode(), cls, 0));
    }

    public String getMessageId() {
        return getCachedNullableString("message_id".hashCode());
    }

    public String getEndCursor() {
        return getCachedNullableString("end_cursor".hashCode());
    }

    public ImmutableList getItems() {
        return getCachedTreeList("items".hashCode(), GraphQLOperationModel.class, 0);
    }

    public GraphQLOperationModel getAppointment() {
        return child("appointment", GraphQLOperationModel.class);
    }

    public GraphQLOperationModel getParentModel() {
        return child("parent", GraphQLOperationModel.class);
    }

    public GraphQLTreeNode getUserNode() {
        return child("user", GraphQLTreeNode.class);
    }

    public GraphQLTreeNode getTreeRoot() {
        return child("root", GraphQLTreeNode.class);
    }

    public GraphQLTreeNode getThread() {
        return child("thread", GraphQLTreeNode.class);
    }
}
