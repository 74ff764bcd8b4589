/*
 * Wraps the ThreadViewModel given at construction in a final field.
 */
package app.messaging;

public final class ViewModelHolder {
    public final ThreadViewModel viewModel;

    public ViewModelHolder(ThreadViewModel threadViewModel) {
        this.viewModel = threadViewModel;
    }
}
