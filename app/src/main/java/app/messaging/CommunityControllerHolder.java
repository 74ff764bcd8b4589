/*
 * Final reference to one CommunityController, stored as passed with no null check or copy.
 */
package app.messaging;

public final class CommunityControllerHolder {
    public final CommunityController controller;

    public CommunityControllerHolder(CommunityController communityController) {
        this.controller = communityController;
    }
}
