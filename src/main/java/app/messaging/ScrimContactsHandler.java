/*
 * Handles the scrim contact action during a call by keeping per-thread scrim state in a shared
 * store and running a per-thread countdown. Thread items are turned into storage keys through the
 * thread key resolver, and these keys index the store's active set, its state counts and this
 * handler's timer map. Each entry point calls ensureOpen on the scrim guard before it resolves the
 * key. Starting a countdown replaces any running timer for that thread and, when a delay applies,
 * records state 2.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.callcontext.gen.CallContext;
import com.facebook.rsys.roomtypecalling.gen.CallingAppContextUtils$CProxy;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class ScrimContactsHandler {
    public BindingHolder3 callScrimHandler;
    public FbUserSession userSession;
    public ServiceLocator7 rosterGuard;
    public ServiceLocator7 scrimGuard;
    public ServiceLocator7 startGuard;
    public ServiceLocator7 endGuard;
    public ServiceLocator7 callGuard;
    public ServiceLocator7 timerGuard;
    public ScrimState scrimState;
    /**
     * Maps a thread's storage key to its timer holder; starting a new countdown cancels the
     * previous timer and replaces its entry.
     */
    public Map scrimTimers;

    /**
     * Removes the thread's key from the store's active set and always saves, even when the key was
     * absent.
     */
    public static final void clearScrimState(FbUserSession fbUserSession, ItemKind2 item, ScrimContactsHandler handler) {
        ScrimStore store = (ScrimStore) ServiceLocator5.getService(fbUserSession, 147662);
        ServiceLocator7.ensureOpen(handler.scrimGuard);
        ThreadKey threadKey = ThreadKeyResolver.resolve(fbUserSession, item);
        store.activeThreadKeys.remove(RuntimeHelpers.toStorageKey(threadKey));
        ScrimStore.save(store);
    }

    public static final void updateScrimState(FbUserSession fbUserSession, ItemKind2 item, ScrimContactsHandler handler, int stateFlag) {
        ScrimStore store = (ScrimStore) ServiceLocator5.getService(fbUserSession, 147662);
        ServiceLocator7.ensureOpen(handler.scrimGuard);
        String key = RuntimeHelpers.toStorageKey(ThreadKeyResolver.resolve(fbUserSession, item));
        Map scrimCounts = store.scrimCounts;
        // state 1 is the default and is not stored
        Number count = (Number) (stateFlag == 1 ? scrimCounts.remove(key) : scrimCounts.put(key, Integer.valueOf(stateFlag)));
        // Saves only when the stored value changed. Example: stateFlag 2 over a previous 2 skips
        // the save, while over null or 3 it saves. Clearing to 1 when nothing was stored still
        // saves, since the removed value is null.
        if (count == null || count.intValue() != stateFlag) {
            ScrimStore.save(store);
        }
    }

    public static final boolean startScrimCountdown(FbUserSession fbUserSession, ItemKind2 item, ScrimContactsHandler handler) {
        // Only thread items are handled; any other kind throws.
        if (!(item instanceof ThreadItem)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        // Returns false without touching any state or timer when no call is active.
        if (CallStateProvider.getCallState(fbUserSession).isIdle()) {
            Logger6.logWarning("ScrimContactsActionHandler", "Using the scrim when not in call. Scrim cannot start new calls");
            return false;
        }
        ServiceLocator7.ensureOpen(handler.scrimGuard);
        ThreadKey threadKey = ThreadKeyResolver.resolve(fbUserSession, item);
        String storeKey = RuntimeHelpers.toStorageKey(threadKey);
        Map scrimTimers = handler.scrimTimers;
        final ScrimTimer timerQueue = (ScrimTimer) scrimTimers.get(storeKey);
        // The thread's existing countdown is cancelled and detached before the new holder replaces
        // it in the map.
        if (timerQueue != null) {
            if (timerQueue.timer != null) {
                timerQueue.timer.cancel();
            }
            timerQueue.timer = null;
        }

        ServiceLocator2.get(148137);
        ScrimCountdownCallback countdownActions = new ScrimCountdownCallback(fbUserSession, item, handler);

        ScrimTimer newTimer = new ScrimTimer();
        newTimer.callback = countdownActions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        scrimTimers.put(storeKey, newTimer);

        Integer actionType = LazyMode.DELAYED;
        if (newTimer.timer != null) {
            Logger6.logMessage("ScrimContactsRingFutureExecutor", "Countdown already running.");
        } else {
            CallModel model = CallModelResolver.resolveModel(fbUserSession);
            boolean delayedTimerOkay = CallModelUtils.isDelayEligible(model);
            ColorSchemeProvider2 provider = ColorSchemeProvider2.getProvider(230128);
            boolean groupCall = false;
            if (model != null) {
                provider.get();
                CallContext callContext = model.callContext;
                groupCall = CallingAppContextUtils$CProxy.isGroupCall(callContext);
            }
            long millisUntilFinished = 0L;
            // group calls don't count down
            if (groupCall) {
                millisUntilFinished = 0L;
            } else if (delayedTimerOkay) {
                millisUntilFinished = 3000L;
            }
            ScrimCountdownTimer countdownTimer = new ScrimCountdownTimer(newTimer, millisUntilFinished, 3);
            newTimer.timer = countdownTimer;
            countdownTimer.start();
            // A zero-length countdown marks the action immediate, which skips recording state 2
            // below.
            if (millisUntilFinished == 0L) {
                actionType = LazyMode.IMMEDIATE;
            }
        }

        // Example: in a call that is not a group call and allows a delay, the countdown is 3000 ms
        // and the action stays DELAYED, so the thread's state is set to 2 and the store is saved
        // if the value changed. The "already running" branch also leaves the action DELAYED.
        if (actionType == LazyMode.DELAYED) updateScrimState(fbUserSession, item, handler, 2);
        return true;
    }

}
