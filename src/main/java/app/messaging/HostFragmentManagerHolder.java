package app.messaging;

/**
 * Holds one manager; the final field is fixed for the holder's lifetime.
 */
public final class HostFragmentManagerHolder {
    public final HostFragmentManager manager;

    public HostFragmentManagerHolder(HostFragmentManager manager) {
        this.manager = manager;
    }
}
