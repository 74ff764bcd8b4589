/*
 * Follows the local call state held in the call-state store for one user session. The local call
 * id is read from the store's State snapshot, and with it a CallStateHandle is looked up and
 * observed. subscribe keeps one active subscription at a time, listens to the store, pushes the
 * current snapshot to that listener at once, and returns a shared disposer.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.rsys.state.gen.State;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocalCallStateSubscriber {
    public StateSubscription subscription;
    public Function0 unsubscribe;
    public final LazyInstance callStateStore;
    public final StateListenerAdapter stateListener;
    public final Function0 disposer;
    public String localCallId;

    /**
     * Returns null when the snapshot has no State model or the State has no local call id.
     */
    public final CallStateHandle getCallStateHandle() {
        State state = (State) ((CallStateStore) this.callStateStore.provider.get()).getSnapshot().getModel(State.CONVERTER);
        String str = null;
        if (state != null) {
            str = state.localCallId;
        }
        if (str != null) {
            return CallStateHandles.find(null, str, false);
        }
        return null;
    }

    @NeverInline
    public final LocalCallState getCurrentState() {
        StateHolder holder = getCallStateHandle();
        if (holder != null) {
            return (LocalCallState) holder.getState();
        }
        return null;
    }

    public final Function0 subscribe(Function1 function1, boolean z) {
        // A second subscribe cancels the earlier handle observation before replacing the
        // subscription.
        if (this.subscription != null) {
            Logger4.logWarning("RpStoreWrapperForMigration", "Already have an active subscription. Original subscription will be cancelled!");
            Function0 function0 = this.unsubscribe;
            if (function0 != null) {
                function0.invoke();
            }
        }
        InstanceProvider storeProvider = this.callStateStore.provider;
        State state = (State) ((CallStateStore) storeProvider.get()).getSnapshot().getModel(State.CONVERTER);
        String str = null;
        if (state != null) {
            str = state.localCallId;
        }
        // Emit immediately when forced or when there is no local call yet.
        boolean emitInitial = z || str == null;
        StateSubscription newSubscription = new StateSubscription(emitInitial, function1);
        this.subscription = newSubscription;
        CallStateStore store = (CallStateStore) storeProvider.get();
        StateListenerAdapter listener = this.stateListener;
        store.subscribe(listener, EmptyScope.INSTANCE);
        // The store listener is fed the current snapshot directly, so it need not wait for the
        // next change.
        listener.onStateChanged(((CallStateStore) storeProvider.get()).getSnapshot());
        // Only a call already in progress is observed here; with no local call id, unsubscribe is
        // not assigned.
        if (str != null) {
            CallStateHandle handle = getCallStateHandle();
            Function0 function02 = null;
            if (handle != null) {
                function02 = handle.observe(newSubscription.callback, newSubscription.emitInitial);
            }
            this.unsubscribe = function02;
        }
        // The same disposer object is returned on every call.
        return this.disposer;
    }

    public LocalCallStateSubscriber(FbUserSession fbUserSession) {
        this.callStateStore = UserScopedInjector.getLazy(fbUserSession, 148294);
        this.stateListener = new StateListenerAdapter(this, 1);
        this.disposer = new FunctionAdapter(this, 126);
        State state = (State) ((CallStateStore) this.callStateStore.provider.get()).getSnapshot().getModel(State.CONVERTER);
        // Captured once at construction; subscribe re-reads the id from the store instead of using
        // this field.
        this.localCallId = state != null ? state.localCallId : null;
    }
}
