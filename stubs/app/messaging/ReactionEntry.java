/*
 * Stand-in for the GraphQL runtime's base of the data models under the second name its models
 * use; it is BaseModel2: a model over one tree (ElementNode). The reaction lists use the same name
 * for one reaction entry made without a tree, and fill its fields below.
 */
package app.messaging;

import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.google.common.collect.ImmutableList;

public class ReactionEntry extends BaseModel2 {
    // One reaction as the reaction lists hold it (read from mailbox rows or a media item's
    // reactors), filled field by field on an entry made without a tree.
    public Reaction reaction;
    public String reactionId;
    public long timestamp;
    public String displayName;
    /** The reactor's id, and the key the media viewer groups reactions under. */
    public long reactorId;
    public Object ownerKey;
    /** Whether the viewer reacted (isSelf and isViewer are the names other readers give it). */
    public boolean fromViewer;
    public boolean isSelf;
    public boolean isViewer;
    public Integer position;
    /** The media item the reaction is on: its index in the message, its group index, its id. */
    public Integer mediaIndex;
    public Integer groupIndex;
    public String attachmentFbid;
    public Object metadata;

    public ReactionEntry(ElementNode tree) {
        super(tree);
    }

    public ReactionEntry() {
        super(null);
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
