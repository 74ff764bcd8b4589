/*
 * Stand-in for the GraphQL runtime's base of the data models (the maker's tree-backed model base),
 * which can't be had. A model wraps one tree (ElementNode) and reads its fields through it; the
 * subclasses name that tree by several field names, all of which hold the same tree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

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
}
