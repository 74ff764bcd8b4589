/*
 * Implements TabToolbarButtonInterface, routing all activity through one TraceSession3 kept in
 * lock. The constructor stores the context, user session, two FragmentManagers, managers,
 * bulk-actions config, colour scheme and action handler, and sets featureFlags to -1. buildItems
 * creates a list holding featureFlags nulls, treating -1 as 0, and always closes lock. Each event
 * callback does a cancellation check and then a single MiscUtils dispatch that ignores its own
 * parameters.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.threadlist.multiselect.broadcast.MultiSelectBroadcastReceiver$BulkActionsConfig;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

public final class BulkSelectionTrackerE
implements TabToolbarButtonInterface {
    public final Context context;
    public final GatekeeperStore2 visibilityState;
    public final GatekeeperStore logger;
    /**
     * Gives the number of null slots in each list that buildItems returns. The constructor's -1
     * becomes 0 on the first build. Because the field is public, other code can change it at any
     * time.
     */
    public int featureFlags;
    /**
     * References the static TraceSession3.DEFAULT, so more than one tracker may share it. Every
     * MiscUtils call in this class receives it.
     */
    public final TraceSession3 lock;
    public final FragmentManager primaryCallbacks;
    public final FragmentManager secondaryCallbacks;
    public final FbUserSession userSession;
    public final ContentViewManager2 dataSource;
    public final TabNavigator resourceManager;
    public final MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig;
    public final MigColorScheme colorScheme;
    public final DataProvider4 actionHandler;

    @NeverInline
    public BulkSelectionTrackerE(Context context, FragmentManager primaryCallbacks, FragmentManager secondaryCallbacks, FbUserSession fbUserSession, ContentViewManager2 contentViewManager, TabNavigator singleRowResourceManager, MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig, MigColorScheme migColorScheme, DataProvider4 actionHandler) {
        this.visibilityState = GatekeeperDefaults.DEFAULT_STORE;
        this.logger = GatekeeperStore.INSTANCE;
        this.featureFlags = -1;
        this.lock = TraceSession3.DEFAULT;
        this.context = context;
        this.userSession = fbUserSession;
        this.primaryCallbacks = primaryCallbacks;
        this.secondaryCallbacks = secondaryCallbacks;
        this.resourceManager = singleRowResourceManager;
        this.dataSource = contentViewManager;
        this.bulkActionsConfig = bulkActionsConfig;
        this.colorScheme = migColorScheme;
        this.actionHandler = actionHandler;
    }

    @Override
    public final List buildItems() {
        CoroutineUtils.checkNotCancelled();
        TraceSession3 traceSession3 = this.lock;
        // Being outside the try, this call does not lead to close if it throws.
        MiscUtils.requestTabToolbarModel(traceSession3);
        try {
            int capacity = this.featureFlags;
            int count = capacity;
            // Normalises the -1 start value to 0 and writes 0 back to the field. For example,
            // featureFlags 2 bypasses this branch and capacity stays 2.
            if (capacity == -1) {
                capacity = 0;
                this.featureFlags = 0;
                count = 0;
            }
            ArrayList<Object> arrayList = CollectionFactory.createListWithCapacity(capacity);
            // Pads the list with null entries up to the stored count.
            while (true) {
                int size = arrayList.size();
                if (count == -1) {
                    count = 0;
                    this.featureFlags = 0;
                }
                // For example, count 2 appends nulls at sizes 0 and 1, then returns at size 2.
                // With count 0 nothing is added.
                if (size < count) {
                    arrayList.add(null);
                    continue;
                }
                return arrayList;
            }
        }
        finally {
            // Runs on every exit, normal or exceptional, so lock is closed after each build.
            traceSession3.close();
        }
    }

    /**
     * Dispatches dispatchTabOnVisible and leaves itemContext, first, second and index unread.
     */
    @Override
    public final void onItemClicked(ComponentContext2 itemContext, String first, String second, int index) {
        CoroutineUtils.checkNotCancelled();
        MiscUtils.dispatchTabOnVisible(this.lock);
    }

    @Override
    public final void onStart(String key) {
        CoroutineUtils.checkNotCancelled();
        MiscUtils.dispatchTabOnInvisible(this.lock);
    }

    @Override
    public final void onViewAttached(View view, String first, String second, int index) {
        CoroutineUtils.checkNotCancelled();
        MiscUtils.dispatchTabOnClick(this.lock);
    }

    @Override
    public final void onDismiss(String key) {
        CoroutineUtils.checkNotCancelled();
        MiscUtils.dispatchTabOnTouchDown(this.lock);
    }

    @Override
    public final boolean shouldSkip(String key) {
        CoroutineUtils.checkNotCancelled();
        MiscUtils.dispatchTabOnLongClick(this.lock);
        // Always answers false, whatever key is, after the long-click dispatch.
        return false;
    }
}
