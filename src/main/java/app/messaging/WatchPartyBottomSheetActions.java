/*
 * Routes a watch-party action from the live-updates bottom sheet to the shared
 * WatchPartyActionRouter, using a context obtained from the sheet and its viewerContext. The first
 * string is checked non-empty and the third non-blank before routing. The callback, second string
 * and flag are passed on unchanged.
 */
package app.messaging;

import com.facebook.messaging.watchparty.msys.liveupdates.WatchPartyLiveUpdatesBottomSheet;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public final class WatchPartyBottomSheetActions implements WatchPartyTeamSource {
    public final WatchPartyLiveUpdatesBottomSheet sheet;

    public WatchPartyBottomSheetActions(WatchPartyLiveUpdatesBottomSheet watchPartyLiveUpdatesBottomSheet) {
        this.sheet = watchPartyLiveUpdatesBottomSheet;
    }

    @Override
    public final void onAction(ActionCallback actionCallback, String str, String str2, String str3, boolean z) {
        Preconditions2.checkNotEmpty(str);
        Preconditions2.checkNotBlank(str3);
        WatchPartyActionRouter watchPartyActionRouter = WatchPartyActionRouter.INSTANCE;
        WatchPartyLiveUpdatesBottomSheet watchPartyLiveUpdatesBottomSheet = this.sheet;
        MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
        watchPartyActionRouter.route(FragmentHelpers.getContext(watchPartyLiveUpdatesBottomSheet, watchPartyLiveUpdatesBottomSheet.viewerContext), actionCallback, str, str2, str3, z);
    }
}
