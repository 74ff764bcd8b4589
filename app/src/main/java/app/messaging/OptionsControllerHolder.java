/*
 * Immutable wrapper around one OptionsController, stored as passed with no null check.
 */
package app.messaging;

public final class OptionsControllerHolder {
    public final OptionsController controller;

    public OptionsControllerHolder(OptionsController optionsController) {
        this.controller = optionsController;
    }
}
