package app.messaging;

/**
 * Final reference to one GroupController, stored as passed without checks.
 */
public final class GroupControllerHolder {
    public final GroupController controller;

    public GroupControllerHolder(GroupController groupController) {
        this.controller = groupController;
    }
}
