/*
 * Stand-in for the GraphQL runtime's base of the data models (the maker's tree-backed model base),
 * which can't be had. A model wraps one tree (ElementNode) and reads its fields through it; the
 * subclasses name that tree by several field names, all of which hold the same tree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

public class BaseModel2 {
    protected final ElementNode modelRuntime;
    protected final ElementNode ModelRuntime;
    protected final ElementNode TreeReader;
    protected final ElementNode treeReader;
    protected final ElementNode tree;
    protected final ElementNode node;
    protected final ElementNode runtime;
    protected final ElementNode resourceProvider;
    protected final ElementNode model;
    protected final ElementNode element;
    protected final ElementNode reader;
    protected final ElementNode delegate;
    protected final ElementNode realm;
    protected final ElementNode fields;
    protected final ElementNode peer;
    /** The same tree; the delta handlers of other packages read the message's own fields through it. */
    public final ElementNode approvalFields;
    /** The same tree, read as a FieldNode (the delta handlers read a model's tree so). */
    public final FieldNode modelTree;

    public BaseModel2(ElementNode tree) {
        this.modelRuntime = tree;
        this.ModelRuntime = tree;
        this.TreeReader = tree;
        this.treeReader = tree;
        this.tree = tree;
        this.node = tree;
        this.runtime = tree;
        this.resourceProvider = tree;
        this.model = tree;
        this.element = tree;
        this.reader = tree;
        this.delegate = tree;
        this.realm = tree;
        this.fields = tree;
        this.peer = tree;
        this.approvalFields = tree;
        this.modelTree = tree == null ? null : tree.reinterpret(FieldNode.class, tree.mTypeTag);
    }

    /**
     * The model's unkeyed child: an inline fragment on the same object, so it reads the same tree.
     */
    public static ElementNode getChildNode(BaseModel2 model) {
        return model.node;
    }

    /** The primary child tree of a wrapper model: the one child tree it holds, or null. */
    public static ElementNode getPrimaryTree(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The single child tree of a wrapper model: the one child tree it holds, or null. */
    public static ElementNode getSingleNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The linked child tree of a wrapper model: the one child tree it holds, or null. */
    public static ElementNode getLinkedNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The referenced child tree of a wrapper model: the one child tree it holds, or null. */
    public static ElementNode readReference(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The explicit child tree of a wrapper model: the one child tree it holds, or null. */
    public static ElementNode getTreeNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The model's "nodes" list of child trees, empty when the tree has none. */
    public static ImmutableList getNodeList(BaseModel2 model) {
        ImmutableList nodes = MessagingUiHelpers.getNodeListA(model);
        return nodes == null ? ImmutableList.of() : nodes;
    }

    /** The model's child trees, read without a key: its "nodes" list, as getNodeList. */
    public static ImmutableList getChildNodes(BaseModel2 model) {
        return getNodeList(model);
    }

    /** The model's node child tree, read without a key like getChildNode: the same tree. */
    public static ElementNode getNodeTree(BaseModel2 model) {
        return getChildNode(model);
    }

    /** The model's child, read without a key like getChildNode: the same tree. */
    public static ElementNode getChild(BaseModel2 model) {
        return getChildNode(model);
    }

    /** The model's child tree, read without a key like getChildNode: the same tree. */
    public static ElementNode getChildTree(BaseModel2 model) {
        return getChildNode(model);
    }
    /**
     * The model's one list of child trees: the first list field of its tree (child objects read as
     * ElementNode), empty when it has none. Wrapper models of a single list read it without a key.
     */
    public static ImmutableList readOwnList(BaseModel2 model) {
        JSONObject json = model.tree == null ? null : model.tree.getJson();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!key.startsWith("__") && json.opt(key) instanceof JSONArray) {
                    return model.tree.getList(key.hashCode());
                }
            }
        }
        return ImmutableList.of();
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getActionTree(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getFirstChild(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getActorNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getDefaultTree(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getOwnChild(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getEntityNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode resolveNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getItemNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getElement(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getNodeChild(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getOwnerElement(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getPhotoChild(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getLinkedRef(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getThreadNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode getChildElementOf(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The one child tree that the wrapper model holds (its first object field), or null. */
    public static ElementNode findChildNode(BaseModel2 model) {
        return ContinuationHelper.readChildNode(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getItemNodes(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getNodeCollection(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getDefaultTreeList(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getCollection(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getChildCollection(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getOwnChildList(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getEntityNodes(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getChildren(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getChildList(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getNodeTrees(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getElementList(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getTreeNodeList(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getListNode(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getChildElementsOf(BaseModel2 model) {
        return readOwnList(model);
    }

    /** The model's one list of child trees (readOwnList). */
    public static ImmutableList getItemList(BaseModel2 model) {
        return readOwnList(model);
    }
}
