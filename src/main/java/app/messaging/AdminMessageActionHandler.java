/*
 * Handles a tap on an admin message binding. When the binding carries a count, it first logs the
 * event with that count. It then posts an admin event for the thread with an AdminEventCallback
 * that carries the event id, the fragment's context and this handler.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class AdminMessageActionHandler implements ContextCallback {

    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public final BaseFragment4 fragmentProvider;

    public AdminMessageActionHandler(FbUserSession userSession, BaseFragment4 fragmentProvider, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.userSession = userSession;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.requireParameter(binding);
        // Only an AdminBinding with a non-null eventId does anything; other bindings and a null id
        // are ignored.
        if (binding instanceof AdminBinding) {
            AdminBinding adminBinding = (AdminBinding) binding;
            Long eventId = adminBinding.eventId;
            if (eventId != null) {
                long longValue = eventId.longValue();
                Number count = adminBinding.count;
                // A null count only skips the log; the event is still posted below.
                if (count != null) {
                    long longValue2 = count.longValue();
                    GenAiTaskLogger logger = (GenAiTaskLogger) ServiceLocator6.getService(83864);
                    GenAiTaskLogger.logEvent(AdminMessageKind.ADMIN_TEXT, AdminMessageSource.ADMIN_MESSAGE, this.userSession, this.threadKey, logger, eventId, longValue2);
                }
                // The callback gets its context from the fragment, not from the context passed to
                // this method.
                Context fragmentContext = this.fragmentProvider.requireContext();
                AdminEvents.post(this.userSession, this.threadKey, new AdminEventCallback(0, longValue, fragmentContext, this));
            }
        }
    }
}
