/*
 * Reacts to thread data updates in one of two ways, chosen by the type fixed at construction. With
 * type 0 it posts a refresh of a MaisaNullStateCreator onto that creator's root view once the item
 * list is non-empty. With any other type it updates a WatchPartyDataSource: it rebuilds
 * capabilities from six bit words, then loads or clears match details using an id read from the
 * thread metadata. The target must be the class its branch casts it to, because the cast is
 * unchecked.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.msys.thread.maisa.nullstate.MaisaNullStateCreator;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class NullStateOrWatchPartyListener implements ObjectListener {
    // 0 selects the null state refresh, anything else the watch party update
    public final int type;
    public final Object target;

    public NullStateOrWatchPartyListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onObject(Object obj) {
        switch (this.type) {
            case 0:
                StickerWrapper wrapper = (StickerWrapper) obj;
                Preconditions2.checkNotNull(wrapper);
                ThemeEntry entry = (ThemeEntry) ((ThemeState3) wrapper.sticker).data;
                if (entry != null) {
                    ResponseData responseData = entry.responseData;
                    if (responseData != null) {
                        IndexedItemList indexedItemList = responseData.items;
                        if (indexedItemList != null && indexedItemList.getCount() > 0) {
                            MaisaNullStateCreator maisaNullStateCreator = (MaisaNullStateCreator) this.target;
                            Set set = MaisaNullStateCreator.assistantTypesWithHelp;
                            View view = maisaNullStateCreator.rootLayout;
                            if (view != null) {
                                // Posting to the view defers the refresh to the UI thread's queue.
                                // If there is no root view, the update is dropped.
                                view.post(new NullStateRefreshRunnable(maisaNullStateCreator));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                StickerWrapper wrapper2 = (StickerWrapper) obj;
                Preconditions2.checkNotNullParameter(wrapper2, 0);
                WatchPartyDataSource watchPartyDataSource = (WatchPartyDataSource) this.target;
                ConcurrentHashMap map = WatchPartyDataSource.sessionCache;
                // Updates that arrive while the data source is inactive are ignored.
                if (watchPartyDataSource.isActive.get()) {
                    ThemeEntry entry2 = (ThemeEntry) ((ThemeState3) wrapper2.sticker).data;
                    ThreadInfo2 threadInfo = null;
                    if (entry2 != null) {
                        threadInfo = entry2.threadInfo;
                    }
                    // Absent or empty thread info leaves both capabilities and match details
                    // unchanged.
                    if (threadInfo == null || threadInfo.getCount() == 0) {
                        return;
                    }
                    watchPartyDataSource.capabilities = Capabilities.Companion.fromBits(new long[]{threadInfo.getCapabilities1(), threadInfo.getCapabilities2(), threadInfo.getCapabilities3(), threadInfo.getCapabilities4(), threadInfo.getCapabilities5(), threadInfo.getCapabilities6()});
                    BaseModel2 metadata = threadInfo.getMetadata();
                    long j = 0;
                    if (metadata != null) {
                        j = metadata.tree.getLong(2069711753);
                    }
                    // A positive id such as 42 is passed as the string "42". Zero or a negative id
                    // means no match is attached.
                    if (j > 0) {
                        WatchPartyDataSource.loadMatchDetails(watchPartyDataSource, String.valueOf(j));
                        return;
                    }
                    // The stored details are cleared and removed from the state store only when
                    // some were set, but setMatchDetails(null) runs either way.
                    if (watchPartyDataSource.matchDetails != null) {
                        watchPartyDataSource.matchDetails = null;
                        ((StateStore) watchPartyDataSource.stateStore.getValue()).remove("watch_party_match_details");
                    }
                    watchPartyDataSource.setMatchDetails(null);
                    return;
                }
                return;
        }
    }
}
