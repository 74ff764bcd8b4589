/*
 * Event handler that, for a valid string, launches a coroutine on the app dispatcher. The
 * coroutine is built over the session-scoped sync service and has an exception handler attached.
 * An invalid string throws an internal event error.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.note.eastereggs.NotesEasterEggManager$fetchServerConfigs$$inlined$CoroutineExceptionHandler$1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NotesEasterEggSyncHandler implements EventHandler4 {
    public final Context context;
    public final FbUserSession session;
    public final ServiceLocator7 syncService;

    public NotesEasterEggSyncHandler(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.session = fbUserSession;
        // The provider is resolved for the given session, so each handler stays bound to the
        // session it was built with.
        this.syncService = ServiceLocator4.getProvider(fbUserSession, 82529);
    }

    @Override
    public String getHandlerName() {
        return "NotesEasterEggSyncHandler";
    }

    @Override
    public void syncServerConfigs(ComposerEvent3 composerEvent3, String str) {
        // The composer event parameter is not read. Only str decides between launching and
        // throwing.
        if (ArgChecker.isValidString(str)) {
            // The service is fetched only on the valid path, so an invalid call never resolves it.
            Object obj = ServiceLocator7.getValue(this.syncService);
            CoroutineT10 dispatcher = AppDispatchers.getDispatcher();
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
            // Launching returns at once, and failures inside the coroutine go to the attached
            // handler, not to this caller.
            CoroutineLauncher2.launch(new NotesEasterEggManager$fetchServerConfigs$$inlined$CoroutineExceptionHandler$1(key),
                    ReceiverCoroutine.create(obj, null, 60), dispatcher);
            return;
        }
        throw ExceptionFactory.internalEventError(str);
    }
}
