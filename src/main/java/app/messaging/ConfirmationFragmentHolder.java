package app.messaging;

/**
 * Wraps one ConfirmationFragment in a final field that only the constructor assigns.
 */
public final class ConfirmationFragmentHolder {
    public final ConfirmationFragment fragment;

    public ConfirmationFragmentHolder(final ConfirmationFragment confirmationFragment) {
        this.fragment = confirmationFragment;
    }
}
