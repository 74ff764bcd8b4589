/*
 * Provides a TabToolbarButtonInterface built around a single TraceSession3, lock, which every
 * method hands to a MiscUtils helper. The injected context, session, callbacks, colour scheme and
 * config are stored by the constructor, which also sets featureFlags to -1. buildItems returns a
 * fresh list of featureFlags nulls, normalising -1 to 0, and closes lock afterwards. The other
 * callbacks run the cancellation check and one dispatch each, and ignore their parameters.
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

public final class BulkSelectionTrackerC
implements TabToolbarButtonInterface {
    public final Context context;
    public final GatekeeperStore2 visibilityState;
    public final GatekeeperStore logger;
    /**
     * Sets the length of the list that buildItems returns. A value of -1 is the initial marker and
     * is stored back as 0 on the first build. The field is public and writable from outside.
     */
    public int featureFlags;
    /**
     * Comes from the static TraceSession3.DEFAULT, so it can be one object shared across trackers.
     * It is the only argument passed to each MiscUtils call.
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
    public BulkSelectionTrackerC(Context context, FragmentManager primaryCallbacks, FragmentManager secondaryCallbacks, FbUserSession fbUserSession, ContentViewManager2 contentViewManager, TabNavigator singleRowResourceManager, MultiSelectBroadcastReceiver$BulkActionsConfig bulkActionsConfig, MigColorScheme migColorScheme, DataProvider4 actionHandler) {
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
        // The call lies outside the try, so close is reached only when this call returns without
        // throwing.
        MiscUtils.requestTabToolbarModel(traceSession3);
        try {
            int capacity = this.featureFlags;
            int count = capacity;
            // Maps the -1 marker to 0, writing 0 into the field as well so the next build reads 0
            // directly. For example, featureFlags 4 skips this branch and the list is sized 4.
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
                // For example, with count 4 the loop appends four nulls and returns once size
                // reaches 4. A count of 0 returns the empty list immediately.
                if (size < count) {
                    arrayList.add(null);
                    continue;
                }
                return arrayList;
            }
        }
        finally {
            // Closes lock on every exit from the try, including one caused by an exception.
            traceSession3.close();
        }
    }

    /**
     * Forwards dispatchTabOnVisible; none of the four parameters is used.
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
        // Returns false unconditionally once dispatchTabOnLongClick has been issued.
        return false;
    }
}
