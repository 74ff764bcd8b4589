/*
 * Logs a thread-creation analytics event for a user session and maps the thread's type to an
 * ImagineFlavor through mapThreadType; the event is filled in and sent only when the logger
 * samples it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadTypeLogger {
    public ThreadTypeLogger() {
    }

    /**
     * Maps by ordinal, so reordering ThreadType5 changes the result: ordinal 7 gives
     * ARMADILLO_ONE_TO_ONE, while ordinal 2 or any other unlisted ordinal gives UNKNOWN.
     */
    public static final ImagineFlavor mapThreadType(ThreadType5 threadType) {
        // Cases are ordinals of ThreadType5.
        switch (threadType.ordinal()) {
            case 0:
                return ImagineFlavor.ONE_TO_ONE;
            case 1:
                return ImagineFlavor.GROUP;
            case 7:
                return ImagineFlavor.ARMADILLO_ONE_TO_ONE;
            case 8:
                return ImagineFlavor.ARMADILLO_GROUP;
            case 17:
                return ImagineFlavor.MARKETPLACE;
            default:
                return ImagineFlavor.UNKNOWN;
        }
    }

    public void logThreadCreation(FbUserSession userSession, ThreadType5 threadType) {
        // A null thread type fails here, before any logger is obtained.
        Preconditions2.checkNotNull(threadType);
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(userSession).newEvent(StringTable11.getString(2395));
        boolean sampled = event.isSampled();
        // An unsampled event is dropped without any parameters being set.
        if (sampled) {
            ImagineFlavor mappedType = mapThreadType(threadType);
            event.setStringParam("thread_id", null);
            ResultWrapper.putThreadType(mappedType, event, "creation_session_id", null);
            event.setEnumParam(ViewType.UNKNOWN, "view_name");
            ProviderFactory.setIntParam(event, "major_entry_point", 20);
            event.log();
        }
    }

    public ThreadTypeLogger(int i) {
    }
}
