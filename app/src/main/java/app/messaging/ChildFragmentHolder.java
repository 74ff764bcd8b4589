package app.messaging;

/**
 * Wraps one ChildFragment in a final field that the constructor sets.
 */
public final class ChildFragmentHolder {
    public final ChildFragment childFragment;

    public ChildFragmentHolder(final ChildFragment childFragment) {
        this.childFragment = childFragment;
    }
}
