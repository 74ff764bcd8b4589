package app.messaging;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle of the view tree a LithoView sits in (the owner ViewTreeLifecycleOwner finds for
 * it), handed to a component tree as its lifecycle provider.
 */
public final class ViewLifecycleProvider implements LifecycleProvider {
    public final LifecycleOwner owner;

    public ViewLifecycleProvider(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return owner;
    }
}
