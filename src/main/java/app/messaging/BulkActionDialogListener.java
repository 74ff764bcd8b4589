/*
 * Issues a bulk message delete for one thread at two lifecycle points, then forwards each hook to
 * a wrapped delegate. onCreate and onResume both build an ActionCallback from the stored view,
 * settings, context, presenter and options. They differ only in the mode value given to that
 * callback and the boolean given to SessionWrapper.bulkDeleteMessages. Items and extras come from
 * the shared ActionOptions and are passed to the delete call as they are. onPause only forwards.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;
import java.util.Map;

public final class BulkActionDialogListener implements LifecycleHooks {
    public final SessionWrapper sender;
    public final ComposerContext2 handler;
    public final ThreadKey threadKey;
    public final ActionOptions options;
    public final LifecycleHooks delegate;
    public final ComposerSettings manager;
    public final ActionPresenter presenter;
    public final View view;
    public final long requestId;

    public BulkActionDialogListener(View view, ComposerSettings manager, ThreadKey threadKey, ComposerContext2 handler, SessionWrapper sender, LifecycleHooks delegate, ActionPresenter presenter, ActionOptions options, long requestId) {
        this.sender = sender;
        this.handler = handler;
        this.threadKey = threadKey;
        this.options = options;
        this.delegate = delegate;
        this.manager = manager;
        this.presenter = presenter;
        this.view = view;
        this.requestId = requestId;
    }

    @Override
    public final void onCreate() {
        SessionWrapper sender = this.sender;
        ThreadKey threadKey = this.threadKey;
        ComposerContext2 handler = this.handler;
        ActionOptions options = this.options;
        List items = options.items;
        Map extras = options.extras;
        ComposerSettings manager = this.manager;
        ActionPresenter presenter = this.presenter;
        View view = this.view;
        long requestId = this.requestId;
        // Mode 0 here and the true flag below set this request apart from the one onResume issues
        // with mode 1 and false.
        ActionCallback callback = new ActionCallback(view, manager, handler, presenter, options, 0, requestId);
        Preconditions2.checkNotNullItem(items);
        Preconditions2.checkNotNullObject(extras);
        // The delete is requested before the delegate's hook runs, so the delegate is called only
        // after the request has gone out; an exception from the delete call means the delegate is
        // not called.
        SessionWrapper.bulkDeleteMessages(threadKey, callback, sender, items, extras, true);
        this.delegate.onCreate();
    }

    @Override
    public final void onResume() {
        SessionWrapper sender = this.sender;
        ThreadKey threadKey = this.threadKey;
        ComposerContext2 handler = this.handler;
        ActionOptions options = this.options;
        List items = options.items;
        Map extras = options.extras;
        ComposerSettings manager = this.manager;
        ActionPresenter presenter = this.presenter;
        View view = this.view;
        long requestId = this.requestId;
        ActionCallback callback = new ActionCallback(view, manager, handler, presenter, options, 1, requestId);
        Preconditions2.checkNotNullItem(items);
        Preconditions2.checkNotNullObject(extras);
        // Same request as in onCreate except for the callback mode and this flag.
        SessionWrapper.bulkDeleteMessages(threadKey, callback, sender, items, extras, false);
        this.delegate.onResume();
    }

    @Override
    public final void onPause() {
        this.delegate.onPause();
    }
}
