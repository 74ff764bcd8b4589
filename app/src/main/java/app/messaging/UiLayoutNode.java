/*
 * A node of the UI layout tree, as the focus walk reads it: the node it is laid out in and the
 * chain of modifier nodes attached to it (null until modifiers are set).
 */
package app.messaging;

public class UiLayoutNode {
    public UiLayoutNode parent;
    public ModifierChain nodeChain;

    /** The node this one is laid out in, or null at the root. */
    public UiLayoutNode getParentNode() {
        return parent;
    }
}
