package app.messaging;

public final class FragmentHostHolder {
    public final FragmentHost value;

    public FragmentHostHolder(FragmentHost fragment) {
        // Host stored as given; null is accepted and never replaced.
        this.value = fragment;
    }
}
