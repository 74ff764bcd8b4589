/*
 * Serves as a TabToolbarButtonInterface whose only real work is building a list, with each
 * callback reduced to one dispatch on the shared TraceSession3 in lock. The constructor keeps the
 * injected context, session, callbacks and config, and leaves featureFlags at -1. buildItems reads
 * featureFlags to decide how many null slots to return, then closes lock. The event methods first
 * check for cancellation, then forward a MiscUtils call that carries only lock.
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

public final class BulkSelectionTrackerB
implements TabToolbarButtonInterface {
    public final Context context;
    public final GatekeeperStore2 visibilityState;
    public final GatekeeperStore logger;
    /**
     * Holds the number of null entries that buildItems returns. The constructor's -1 marks
     * "unset", and the first build rewrites it to 0. Because the field is public and mutable,
     * callers can set a new count before the next build.
     */
    public int featureFlags;
    /**
     * Assigned from the static TraceSession3.DEFAULT rather than created per instance. All
     * MiscUtils calls here receive it, and buildItems closes it.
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
    public BulkSelectionTrackerB(Context context, FragmentManager primaryCallbacks, FragmentManager secondaryCallbacks, FbUserSession fbUserSession, ContentViewManager2 contentViewManager, TabNavigator singleRowResourceManager, MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig, MigColorScheme migColorScheme, DataProvider4 actionHandler) {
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
        // Because this call comes before the try, close runs only after it has returned normally.
        MiscUtils.requestTabToolbarModel(traceSession3);
        try {
            int capacity = this.featureFlags;
            int count = capacity;
            // Turns the -1 start value into 0 both locally and in the field. For example, a fresh
            // tracker builds an empty list and leaves featureFlags at 0.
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
                // Fills one null per pass until size equals count. For instance, count 2 yields
                // [null, null] on the third check.
                if (size < count) {
                    arrayList.add(null);
                    continue;
                }
                return arrayList;
            }
        }
        finally {
            // Executes on every exit from the try, whether it returns or throws, so each build
            // closes lock.
            traceSession3.close();
        }
    }

    /**
     * Only dispatches dispatchTabOnVisible; itemContext, first, second and index are ignored.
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
        // Returns a constant false after the long-click dispatch, regardless of key.
        return false;
    }
}
