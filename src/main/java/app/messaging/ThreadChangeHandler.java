/*
 * Reacts to a change of thread keys by launching a coroutine in the view model's scope to work on
 * the thread view. The constructor captures ten values, and the listener only reads them. Each
 * change therefore launches a fresh coroutine with the same captured state plus the two incoming
 * keys.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.params.ThreadViewData;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ThreadChangeHandler implements ThreadKeyListener {
    public final Context context;
    public final List extraItems;
    public final List items;
    public final Function3 onAction;
    public final ThreadKey otherThreadKey;
    public final ThreadMetadataUpdater viewModel;
    public final ThreadKey threadKey;
    public final ThreadSummary threadSummary;
    public final ThreadViewData threadViewData;
    public final FbUserSession userSession;

    /**
     * The parameters arrive in a different order from the fields: firstKey becomes threadKey and
     * secondKey becomes otherThreadKey.
     */
    public ThreadChangeHandler(Context ctx, FbUserSession session, ThreadKey firstKey, ThreadKey secondKey, ThreadSummary summary, ThreadMetadataUpdater updater, ThreadViewData viewData, List itemList, List extraItemList, Function3 action) {
    
        this.viewModel = updater;
        this.threadSummary = summary;
        this.threadKey = firstKey;
        this.threadViewData = viewData;
        this.items = itemList;
        this.extraItems = extraItemList;
        this.onAction = action;
        this.context = ctx;
        this.userSession = session;
        this.otherThreadKey = secondKey;
    }

    @Override
    public final void onThreadKeysChanged(ThreadKey firstKey, final ThreadKey secondKey) {
        // Whether the two incoming keys are the same key selects the dispatcher the coroutine is
        // launched on.
        boolean z = RuntimeHelpers.areSameKey(firstKey, secondKey);
        ThreadMetadataUpdater updater = this.viewModel;
        // The view model scope ties the coroutine's lifetime to the view model, so clearing the
        // view model cancels it.
        CoroutineScope scope = ViewModelKt.getViewModelScope(updater);
        CoroutineContext dispatcher = DispatcherProvider.getDispatcher(z);
        ThreadSummary summary = this.threadSummary;
        ThreadKey key = this.threadKey;
        ThreadViewData data = this.threadViewData;
        List itemList = this.items;
        List extraList = this.extraItems;
        Function3 action = this.onAction;
        Context ctx = this.context;
        FbUserSession session = this.userSession;
        ThreadKey otherKey = this.otherThreadKey;
        // Argument order matters: the incoming secondKey goes before the stored threadKey and
        // otherThreadKey, and the incoming firstKey comes after them. Swapping any of them would
        // hand the coroutine the wrong keys.
        CoroutineLauncher2.launch(dispatcher, new ThreadViewCoroutine(ctx, session, secondKey, key, otherKey, firstKey, summary, updater, data, itemList, extraList, null, action), scope);
    }
}
