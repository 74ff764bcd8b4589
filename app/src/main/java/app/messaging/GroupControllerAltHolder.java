package app.messaging;

/**
 * Same shape as GroupControllerHolder: one final GroupController reference, stored unchecked.
 */
public final class GroupControllerAltHolder {
    public final GroupController controller;

    public GroupControllerAltHolder(GroupController groupController) {
        this.controller = groupController;
    }
}
