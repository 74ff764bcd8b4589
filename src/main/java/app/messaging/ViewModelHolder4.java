package app.messaging;

/**
 * Public mutable ViewModel slot, null until assigned.
 */
public final class ViewModelHolder4 {
    public ViewModel viewModel;
}
