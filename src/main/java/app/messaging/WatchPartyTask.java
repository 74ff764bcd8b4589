/*
 * Task whose run picks a job by kind, with owner and target cast to the types that job expects.
 * Kind 0 dispatches an update-start event and, when an UpdateGate reports enabled for the session,
 * an update-end event. Kind 3 initializes a live-updates state once, reading its per-user
 * preference count and writing the value back. Every other kind passes the short value 2 to
 * ShortArgProcessor.process. cancel does nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.watchparty.plugins.threadsettingsrow.ThreadSettingsWatchPartyLiveUpdatesRow;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class WatchPartyTask implements Task {
    public final int kind;
    public final Object owner;
    public final Object target;

    public WatchPartyTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj2;
        this.owner = obj;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UpdateEventDispatcher dispatcher = (UpdateEventDispatcher) this.target;
                FbUserSession userSession = (FbUserSession) this.owner;
                // UPDATE_START is always dispatched; UPDATE_END follows only when the gate reports
                // enabled, so with the gate off only the start event is sent.
                UpdateEventDispatcher.dispatch(UpdateEvent.UPDATE_START, userSession, dispatcher);
                if (((UpdateGate) ServiceLocator7.getService(dispatcher.serviceKey)).isEnabled(userSession, IntConstants.FIRST)) {
                    UpdateEventDispatcher.dispatch(UpdateEvent.UPDATE_END, userSession, dispatcher);
                    return;
                }
                return;
            case 3:
                WatchPartyLiveUpdatesState state = (WatchPartyLiveUpdatesState) this.owner;
                FbUserSession userSession2 = ((ThreadSettingsWatchPartyLiveUpdatesRow) this.target).userSession;
                Preconditions2.checkValid(userSession2, 0);
                // initialized is set before the preference work, so later runs sharing this state
                // skip it even if that work throws.
                if (!state.initialized) {
                    state.initialized = true;
                    Provider4 preferencesProvider = state.providerHolder.value;
                    FbSharedPreferences sharedPreferences = CoroutineUtils.getSharedPreferences(preferencesProvider);
                    String str = ((FbUserSessionImpl) userSession2).userId;
                    PrefKey2 prefKey2 = WatchPartyLiveUpdatesState.KEY;
                    // The key is scoped to the session's user id; a missing value reads as 0.
                    int i = sharedPreferences.getInt(PrefKey2.forUser(prefKey2, str), 0);
                    ProviderFactory.putInt(MessagingUtils2.editPreferences(preferencesProvider), PrefKey2.forUser(prefKey2, str), i);
                    return;
                }
                return;
            default:
                // Any kind other than 0 and 3 lands here, and target is not used.
                ShortArgProcessor shortArgProcessor = (ShortArgProcessor) this.owner;
                Short sh = 2;
                ShortArgProcessor.process(shortArgProcessor, sh.shortValue());
                return;
        }
    }
}
