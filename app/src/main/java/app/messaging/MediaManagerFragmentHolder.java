/*
 * Holds one MediaManagerFragment, fixed at construction in a final public field.
 */
package app.messaging;

public final class MediaManagerFragmentHolder {
    public final MediaManagerFragment fragment;

    public MediaManagerFragmentHolder(final MediaManagerFragment mediaManagerFragment) {
        this.fragment = mediaManagerFragment;
    }
}
