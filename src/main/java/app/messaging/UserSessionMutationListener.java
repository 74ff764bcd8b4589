/*
 * Turns each mutation event into an analytics event logged for the stored user session. It copies
 * the event's category and action into the event, along with every parameter.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Iterator;
import java.util.Map;

public final class UserSessionMutationListener implements MutationListener {
    public final FbUserSession userSession;
    public final PickerController pickerController;

    public UserSessionMutationListener(final FbUserSession fbUserSession, final PickerController pickerController) {
        this.userSession = fbUserSession;
        this.pickerController = pickerController;
    }

    @Override
    public void onMutation(MutationEvent mutationEvent) {
        // The logger is looked up from the session on every event and is not cached in a field.
        EventLogger eventLogger = AnalyticsLoggerProvider.getBulkActionSettings(this.userSession);
        EventBuilder createEvent = EventLogger.createEvent(eventLogger, LazyMode.MODE_DEFAULT, mutationEvent.category, mutationEvent.action, false);
        // When the builder is disabled, nothing is copied or logged. Otherwise every params entry
        // is put as a key and value pair before the single log call.
        if (createEvent.isEnabled()) {
            Iterator itr = CollectionFactory.entriesIterator(mutationEvent.params);
            while (itr.hasNext()) {
                Map.Entry nextEntry = CollectionFactory.nextEntry(itr);
                createEvent.put(CollectionFactory.keyOf(nextEntry), CollectionFactory.valueOfEntry(nextEntry));
            }
            createEvent.log();
        }
    }
}
