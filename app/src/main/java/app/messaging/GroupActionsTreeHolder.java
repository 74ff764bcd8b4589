/*
 * The group's actions read from the child node of a note status tree, as
 * NoteStatusTreeHolder.getGroup() hands it out.
 */
package app.messaging;

public final class GroupActionsTreeHolder extends BaseModel2 implements GroupActions {
    public GroupActionsTreeHolder(ElementNode node) {
        super(node);
    }
}
