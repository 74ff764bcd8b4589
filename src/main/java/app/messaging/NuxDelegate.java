/*
 * Supplies cell presenters for a thread by forwarding each getNux call to a NuxProvider that is
 * built lazily. The constructor rejects a null for any of its nine collaborators and stores them
 * all. It hands provider creation to a LazyInitializer that receives this delegate, so nothing is
 * built until the first presenter is requested.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class NuxDelegate implements ReactionRepository {
    public final Context context;
    public final ThreadKey threadKey;
    public final ThreadTypeLogger threadTypeLogger;
    public final FbUserSession userSession;
    public final EventBus3 eventBus;
    public final LifecycleOwner lifecycleOwner;
    public final CallController2 callController;
    public final LabelFormatter labelFormatter;
    public final ComponentRegistry2 componentRegistry;
    public final LazyValue4 nuxProvider;

    public NuxDelegate(Context context, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession, ComponentRegistry2 componentRegistry, ThreadKey threadKey, ThreadTypeLogger threadTypeLogger, EventBus3 eventBus, LabelFormatter labelFormatter, CallController2 callController) {
        // Each argument is checked under its own index, 0 to 8, which follows this check order
        // rather than the parameter order.
        Preconditions2.checkNotNullAt(context, 0);
        Preconditions2.checkNotNullAt(threadKey, 1);
        Preconditions2.checkNotNullAt(threadTypeLogger, 2);
        Preconditions2.checkNotNullAt(fbUserSession, 3);
        Preconditions2.checkNotNullAt(eventBus, 4);
        Preconditions2.checkNotNullAt(lifecycleOwner, 5);
        Preconditions2.checkNotNullAt(callController, 6);
        Preconditions2.checkNotNullAt(labelFormatter, 7);
        Preconditions2.checkNotNullAt(componentRegistry, 8);
        this.context = context;
        this.threadKey = threadKey;
        this.threadTypeLogger = threadTypeLogger;
        this.userSession = fbUserSession;
        this.eventBus = eventBus;
        this.lifecycleOwner = lifecycleOwner;
        this.callController = callController;
        this.labelFormatter = labelFormatter;
        this.componentRegistry = componentRegistry;
        // Assigned after every other field; the initializer receives this delegate and runs only
        // when getValue is first called.
        this.nuxProvider = LazyFactory2.lazyWithMode(LazyMode.SECOND, new LazyInitializer(this, 21));
    }

    @Override 
    public CellPresenter getNux(ItemKey itemKey) {
        // Every call goes to the same lazily held value, and the cast requires the initializer to
        // produce a NuxProvider.
        return ((NuxProvider) this.nuxProvider.getValue()).getNux(itemKey);
    }
}
