/*
 * Bundles the pause-community bottom sheet fragment with a component context into one immutable
 * argument object set at construction.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.pausechat.pausecommunitybottomsheet.PauseCommunityBottomSheetFragment;

public final class PauseCommunityArgs {
    public final PauseCommunityBottomSheetFragment fragment;
    public final ComponentContext2 viewerLogger;

    public PauseCommunityArgs(ComponentContext2 viewerLogger, PauseCommunityBottomSheetFragment fragment) {
        this.fragment = fragment;
        this.viewerLogger = viewerLogger;
    }
}
