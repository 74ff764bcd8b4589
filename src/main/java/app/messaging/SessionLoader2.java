/*
 * Immutable pairing of the HatchKitFragment and the ViewModelOwner passed to its constructor.
 */
package app.messaging;

import com.facebook.messaging.hatchkit.HatchKitFragment;

public final class SessionLoader2 {
    public final HatchKitFragment fragment;
    public final ViewModelOwner owner;

    public SessionLoader2(HatchKitFragment fragment, ViewModelOwner owner) {
        this.fragment = fragment;
        this.owner = owner;
    }
}
