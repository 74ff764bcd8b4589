/*
 * Implements TabToolbarButtonInterface as one list builder plus thin event callbacks, all working
 * through the TraceSession3 held in lock. The constructor stores its injected collaborators and
 * starts featureFlags at -1. buildItems turns featureFlags into a list of that many null entries
 * and closes lock when it finishes. Each callback checks for cancellation and then makes a single
 * MiscUtils dispatch on lock, reading none of its own arguments.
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

public final class BulkSelectionTrackerA
implements TabToolbarButtonInterface {
    public final Context context;
    public final GatekeeperStore2 visibilityState;
    public final GatekeeperStore logger;
    /**
     * Read by buildItems as the number of null entries to return. The value -1 is the unset start
     * value and becomes 0 on the first build. The field is public and non-final, so other code may
     * change it between builds.
     */
    public int featureFlags;
    /**
     * Copied from the static TraceSession3.DEFAULT, so trackers built while that field holds one
     * object all share it. Every method passes it to MiscUtils.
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
    public BulkSelectionTrackerA(Context context, FragmentManager primaryCallbacks, FragmentManager secondaryCallbacks, FbUserSession fbUserSession, ContentViewManager2 contentViewManager, TabNavigator singleRowResourceManager, MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig, MigColorScheme migColorScheme, DataProvider4 actionHandler) {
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
        // This call sits before the try, so the finally close runs only if this call returns
        // normally.
        MiscUtils.requestTabToolbarModel(traceSession3);
        try {
            int capacity = this.featureFlags;
            int count = capacity;
            // Replaces the -1 start value with 0 in both local copies and in the field, so later
            // builds skip this branch. With featureFlags 3 nothing changes here and the list is
            // sized 3.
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
                // With count 3 the loop adds three nulls and returns on the fourth pass, giving
                // [null, null, null]. With count 0 it returns an empty list straight away.
                if (size < count) {
                    arrayList.add(null);
                    continue;
                }
                return arrayList;
            }
        }
        finally {
            // Runs on both a normal return and an exception, so lock is closed once per build.
            traceSession3.close();
        }
    }

    /**
     * Dispatches dispatchTabOnVisible on lock and reads none of the item context, strings or
     * index.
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

    /**
     * Dispatches dispatchTabOnLongClick and then returns false for every key.
     */
    @Override
    public final boolean shouldSkip(String key) {
        CoroutineUtils.checkNotCancelled();
        MiscUtils.dispatchTabOnLongClick(this.lock);
        return false;
    }
}
