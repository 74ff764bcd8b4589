/*
 * Handles a start request only while the friends tab fragment is attached. It records a start
 * marker and starts the primary starter when one is set, or otherwise uses the fallback starter;
 * with neither set, nothing happens.
 */
package app.messaging;

import com.facebook.messaging.contactstab.FriendsTabFragment;

public final class StartRequestListener implements StartCallback {
    public final FriendsTabFragment fragment;

    public StartRequestListener(FriendsTabFragment friendsTabFragment) {
        this.fragment = friendsTabFragment;
    }

    @Override
    public final void onStartRequested() {
        if (!this.fragment.isDetached()) {
            if (this.fragment.starter != null) {
                StartMarkers.recordStart(this.fragment);
                AsyncStarter asyncStarter = this.fragment.starter;
                Preconditions2.requireNonNull(asyncStarter);
                asyncStarter.start();
            } else if (this.fragment.fallbackStarter != null) {
                FallbackStarter.getStarter(this.fragment.fallbackStarter).start();
            }
        }
    }
}
