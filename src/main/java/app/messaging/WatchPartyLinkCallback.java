/*
 * Completion callback for linking a watch-party thread from the live-updates sheet. Both outcomes
 * clear the sheet's linking flag. Success then broadcasts watch_party_live_updates_changed with an
 * empty bundle, while an error is only logged and nothing is broadcast.
 */
package app.messaging;

import com.facebook.messaging.watchparty.msys.liveupdates.WatchPartyLiveUpdatesBottomSheet;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public final class WatchPartyLinkCallback implements LinkCallback {
    public final ResultBroadcaster broadcaster;
    public final WatchPartyLiveUpdatesBottomSheet sheet;

    public WatchPartyLinkCallback(ResultBroadcaster broadcaster, WatchPartyLiveUpdatesBottomSheet watchPartyLiveUpdatesBottomSheet) {
        this.sheet = watchPartyLiveUpdatesBottomSheet;
        this.broadcaster = broadcaster;
    }

    @Override
    public final void onLinked() {
        // Cleared before the broadcast, so a receiver reacting to it already sees linking as
        // false.
        this.sheet.linking = false;
        this.broadcaster.broadcast("watch_party_live_updates_changed", CollectionUtils2.newBundle());
    }

    @Override
    public final void onError(Throwable th) {
        WatchPartyLiveUpdatesBottomSheet watchPartyLiveUpdatesBottomSheet = this.sheet;
        MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
        watchPartyLiveUpdatesBottomSheet.linking = false;
        Logger4.logError("WatchPartyLiveUpdatesBottomSheet", th, "Failed to link watch party thread");
    }
}
