/*
 * Passes an add-members activity result on to a handler. When the event is the activity-result
 * event, it gets an AddMembersHandler from the stored provider and calls it with the context, the
 * result intent and the session. Any other event name raises an internal event error.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.events.common.lifecycle.OnActivityResult;

import dalvik.annotation.optimization.NeverInline;

public final class AddMembersEventHandler implements EventHandler4 {
    public final ServiceLocator7 addMembersProvider;
    public final Context context;
    public final FbUserSession userSession;

    @Override
    public String getHandlerName() {
        return "AddMembersEventHandler";
    }

    @Override
    public void dispatch(ComposerEvent3 event, String name) {
        Preconditions.checkNotNull(event); // event
        Preconditions.checkNotNullString(name); // type

        if (!name.equals("com.facebook.xapp.messaging.events.common.lifecycle.OnActivityResult")) {
            throw MessagingUtils2.internalEventError(name);
        }

        OnActivityResult onActivityResult = (OnActivityResult) event;
        // The constructor only stores the provider from ServiceLocator8, so the handler itself is
        // fetched anew on each dispatch.
        AddMembersHandler addMembersHandler = (AddMembersHandler) ServiceLocator7.get(this.addMembersProvider);
        FbUserSession fbUserSession = this.userSession;
        // The intent from getData() is passed on as is, so it can be null when the finished
        // activity returned no intent.
        addMembersHandler.handle(this.context, onActivityResult.activityResult.getData(), fbUserSession);
    }

    @NeverInline
    public AddMembersEventHandler(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;

        this.addMembersProvider = ServiceLocator8.get(115559);
    }
}
