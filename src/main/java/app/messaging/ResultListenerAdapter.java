/*
 * Adapts one ResultCallback2 to four kinds of listener, chosen by the type passed to the
 * constructor. The listener is cast to the matching class only when a result arrives, so a type
 * that does not fit its listener fails with a ClassCastException at that point.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.messaging.msys.thread.aibot.reminders.contextmenu.AiBotRemindersContextMenuFragment;

import dalvik.annotation.optimization.NeverInline;

public final class ResultListenerAdapter implements ResultCallback2 {
    public final Object listener;

    public final int type;

    @NeverInline
    public ResultListenerAdapter(Object listener, int listenerType) {
        this.type = listenerType;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                Preconditions2.checkNotNullValue(obj);
                AiBotRemindersContextMenuFragment aiBotRemindersContextMenuFragment = (AiBotRemindersContextMenuFragment) this.listener;
                CallbackHolder callbackHolder = aiBotRemindersContextMenuFragment.holder;
                // The holder may be null; the menu is dismissed whether or not a callback ran.
                if (callbackHolder != null) {
                    callbackHolder.value.callback.invoke(obj);
                }
                aiBotRemindersContextMenuFragment.dismissMenu();
                return;
            case 1:
                Preconditions2.checkNotNullValue(obj);
                ((MetaAiTaskMustacheModel) this.listener).callback.invoke(obj);
                return;
            case 2:
                StringHolder22 result = (StringHolder22) obj;
                Preconditions2.checkNotNullValue(result);
                StatefulTextHolder holder = (StatefulTextHolder) this.listener;
                // The listener takes the result's value as its text, then refreshes so the new
                // text is shown.
                holder.text = result.value;
                holder.refresh();
                return;
            default:
                // Any type other than 0, 1 and 2 resets the binder to an empty state, on success
                // and on error alike.
                UiFactory.invokeBinder((MutableStateFlow) this.listener, CollectionFactory.emptyState());
                return;
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.type) {
            case 0:
                DrawableFactory.reportFailure(this.listener);
                return;
            case 1:
                // Errors for types 1 and 2 are ignored.
                return;
            case 2:
                return;
            default:
                UiFactory.invokeBinder((MutableStateFlow) this.listener, CollectionFactory.emptyState());
                return;
        }
    }
}
