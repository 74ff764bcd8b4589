/*
 * Keeps the OmnipickerViewModel passed to the constructor in a final field.
 */
package app.messaging;

public final class OmnipickerViewModelHolder {
    public final OmnipickerViewModel viewModel;

    public OmnipickerViewModelHolder(OmnipickerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
