/*
 * Re-renders the immersive viewer fragment from its current state, but only while the session
 * captured when the task was created is still the fragment's current one.
 */
package app.messaging;

import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;

public final class CloseFriendsImmersiveViewerUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "CloseFriendsFeedImmersiveViewerFragment$onCreateView$4";
    public final CloseFriendsFeedImmersiveViewerFragment fragment;
    public final ViewerSession expected;

    public CloseFriendsImmersiveViewerUpdateTask(ViewerSession session, CloseFriendsFeedImmersiveViewerFragment closeFriendsFeedImmersiveViewerFragment) {
        this.fragment = closeFriendsFeedImmersiveViewerFragment;
        this.expected = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CloseFriendsFeedImmersiveViewerFragment closeFriendsFeedImmersiveViewerFragment = this.fragment;
        // This is a reference comparison: once the fragment switches to another session, the task
        // becomes a no-op, so a late run cannot render into a different session's view.
        if (closeFriendsFeedImmersiveViewerFragment.currentSession == this.expected) {
            CloseFriendsFeedImmersiveViewerFragment.render(CloseFriendsFeedImmersiveViewerFragment.getState(closeFriendsFeedImmersiveViewerFragment), closeFriendsFeedImmersiveViewerFragment);
        }
    }
}
