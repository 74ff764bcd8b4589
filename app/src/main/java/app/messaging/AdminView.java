/*
 * One entry of ThreadView.getAdmins: a participant's id and nickname, read from the entry's tree.
 * Its settings are an inline fragment on the same object, so they read the same tree.
 */
package app.messaging;

public final class AdminView {
    /** The entry's tree, read as a FieldNode (ExtraMapBuilder reads the id and nickname by key). */
    public final FieldNode fields;

    public AdminView(ElementNode node) {
        this.fields = node.reinterpret(FieldNode.class, node.mTypeTag);
    }

    public AdminView getSettings() {
        return this;
    }
}
