/*
 * Final reference to one JoinController, stored as passed without checks.
 */
package app.messaging;

public final class JoinControllerHolder {
    public final JoinController controller;

    public JoinControllerHolder(JoinController joinController) {
        this.controller = joinController;
    }
}
