/*
 * Stand-in for the GraphQL runtime's base of the data models under the second name its models
 * use; it is BaseModel2: a model over one tree (ElementNode).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public class ReactionEntry extends BaseModel2 {
    public ReactionEntry(ElementNode tree) {
        super(tree);
    }

    /** The inner node of a wrapper model: the one child tree it holds, or null when it has none. */
    public static ElementNode getWrappedNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The child tree of a model that holds one, as ElementNode.findNode reads it; null when none. */
    public static ElementNode findNode(BaseModel2 model) {
        return ElementNode.findNode(model);
    }

    /** The inner node of a wrapper model, as getWrappedNode reads it. */
    public static ElementNode getNodeField(BaseModel2 model) {
        return getWrappedNode(model);
    }

    /** The inner nodes of a list model: its "nodes" list, as getNodeTreeList reads it. */
    public static ImmutableList getWrappedNodes(BaseModel2 model) {
        return getNodeTreeList(model);
    }

    /** The inner node of a wrapper model, as getWrappedNode reads it. */
    public static ElementNode getNodeTree(BaseModel2 model) {
        return getWrappedNode(model);
    }

    /** The model's "nodes" list of child trees, empty when the tree has none. */
    public static ImmutableList getNodeTreeList(BaseModel2 model) {
        return BaseModel2.getNodeList(model);
    }

    /** The child tree of a model that holds one field's tree, read as getWrappedNode reads it. */
    public static ElementNode getFieldTree(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The tag nodes of a model: its "tags" list, empty when it has none. */
    public static ImmutableList getTagNodes(BaseModel2 model) {
        ImmutableList tags = model.tree.getNodeList("tags".hashCode());
        return tags != null ? tags : ImmutableList.of();
    }
}
