/*
 * Acts as a TabToolbarButtonInterface that builds a placeholder list and passes UI events through
 * to MiscUtils using the TraceSession3 in lock. The constructor records its collaborators and
 * starts featureFlags at -1. buildItems sizes its result from featureFlags, filling it with nulls,
 * rewriting -1 as 0, and closes lock in a finally. Every callback begins with the cancellation
 * check, then makes one dispatch and ignores its inputs.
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

public final class BulkSelectionTrackerD
implements TabToolbarButtonInterface {
    public final Context context;
    public final GatekeeperStore2 visibilityState;
    public final GatekeeperStore logger;
    /**
     * The count of null entries that buildItems will return. It starts at -1, which the first
     * build replaces with 0. Other code can assign it directly because it is public and non-final.
     */
    public int featureFlags;
    /**
     * Set to the static TraceSession3.DEFAULT, so instances may share one object. buildItems
     * closes it, and the callbacks only dispatch on it.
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
    public BulkSelectionTrackerD(Context context, FragmentManager primaryCallbacks, FragmentManager secondaryCallbacks, FbUserSession fbUserSession, ContentViewManager2 contentViewManager, TabNavigator singleRowResourceManager, MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig, MigColorScheme migColorScheme, DataProvider4 actionHandler) {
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
        // Runs before the try, so close runs only if this call completes normally.
        MiscUtils.requestTabToolbarModel(traceSession3);
        try {
            int capacity = this.featureFlags;
            int count = capacity;
            // A value of -1 becomes 0 in the locals and in the field. A fresh tracker therefore
            // returns an empty list and stores 0.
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
                // For example, count 1 adds a single null and returns [null] on the next check.
                // The loop ends as soon as size is no longer below count.
                if (size < count) {
                    arrayList.add(null);
                    continue;
                }
                return arrayList;
            }
        }
        finally {
            // Releases lock whether the try returns or throws, once per build.
            traceSession3.close();
        }
    }

    /**
     * Only dispatches dispatchTabOnVisible on lock; the arguments are not read.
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
        // Returns false for any key, after dispatching dispatchTabOnLongClick.
        return false;
    }
}
