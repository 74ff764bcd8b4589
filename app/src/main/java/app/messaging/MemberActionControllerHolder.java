/*
 * Final reference to one MemberActionController, stored as passed with no null check or copy.
 */
package app.messaging;

public final class MemberActionControllerHolder {
    public final MemberActionController controller;

    public MemberActionControllerHolder(MemberActionController memberActionController) {
        this.controller = memberActionController;
    }
}
