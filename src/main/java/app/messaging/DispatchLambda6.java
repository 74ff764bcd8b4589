/*
 * Holds seven zero-argument callbacks chosen by caseId, each reading one long plus three untyped
 * objects. They transform graph state, complete a pending mutation, accept a friend request,
 * forward a music track selection, clear an animation flag when a stored long still matches,
 * compare a session's last-seen value, or build a main-looper handler with a delay. Depending on
 * the case, the long serves as a transform argument, request key, string id, comparison value or
 * delay.
 */
package app.messaging;

import android.content.Context;
import android.os.Looper;

import com.facebook.messaging.friending.plugins.jewel.inlineextension.FriendRequestAcceptInlineExtensionImpl;
import com.facebook.presence.note.music.musicpicker.model.MusicData;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchLambda6 extends LambdaBase implements Function0 {
    public final int caseId;
    public final Object listener;
    public final long timestamp;
    public final Object reference;
    public final Object holder;

    @Override
    public Object invoke() {
        switch (caseId) {
            case 0: {
                GraphTransformer graphTransformer = GraphTransformer.INSTANCE;
                ParamBundle paramBundle = (ParamBundle) listener;
                long j = timestamp;
                GraphState graphState = (GraphState) reference;
                TransformInput transformInput = (TransformInput) holder;
                GraphSpec graphSpec = transformInput.spec;
                // A missing spec throws here, before the transformer is called.
                if (graphSpec == null) {
                    throw Outlined.newNullPointerException();
                }
                GraphState result = graphTransformer.transform(graphState, graphSpec, paramBundle, transformInput.options, transformInput.config, j);
                // The transformed result is also checked for null before it is returned.
                Preconditions2.checkNotNullWithMessage(result, StringLookupB.lookupString(356));
                return result;
            }
            case 1: {
                RequestTracker requestTracker = (RequestTracker) holder;
                long j = timestamp;
                AtomicReference atomicReference = (AtomicReference) reference;
                Function1 function1 = (Function1) listener;
                // The break ends the loop after one pass, so this acts as an if on
                // AtomicStateUtil.compareAndSet moving MUTATING to COMPLETED. Only when that call
                // returns true is the request removed and the listener invoked with true.
                while (AtomicStateUtil.compareAndSet(atomicReference, MutationState.MUTATING, MutationState.COMPLETED)) {
                    // Removal happens under the tracker's monitor, matching any other code that
                    // synchronizes on the same tracker.
                    synchronized (requestTracker) {
                        requestTracker.pendingRequests.remove(j);
                    }
                    ProviderFactory.invokeWithBoolean(true, function1);
                    break;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The reference callback receives true before connectivity is checked.
                ProviderFactory.invokeWithBoolean(true, (Function1) reference);
                FriendRequestAcceptInlineExtensionImpl friendRequestAcceptInlineExtensionImpl = (FriendRequestAcceptInlineExtensionImpl) holder;
                LazyProvider4.ensureOpen(friendRequestAcceptInlineExtensionImpl.lazyDependency);
                boolean connected = NetworkState.isConnected(friendRequestAcceptInlineExtensionImpl.networkMonitor);
                // When offline an error message is shown, but the accept call still goes out, with
                // connected=false passed into its callback.
                if (!connected) {
                    FriendRequestAcceptInlineExtensionImpl.showError(friendRequestAcceptInlineExtensionImpl, friendRequestAcceptInlineExtensionImpl.context.getString(2132023936));
                }
                FriendRequestSender friendRequestSender = friendRequestAcceptInlineExtensionImpl.requestSender;
                String str = ((FriendRequestModel) listener).requestId;
                Context context = friendRequestAcceptInlineExtensionImpl.context;
                // The long reaches the callback as its decimal string; 42 becomes "42".
                String valueOf = String.valueOf(timestamp);
                Preconditions2.checkNotNull(context);
                friendRequestSender.accept(str, new AcceptCallback(context, valueOf, 0, connected));
                return Unit.INSTANCE;
            }
            case 3: {
                MusicPickerViewModel.onTrackSelected((MusicPlayerController) reference, (MusicPickerViewModel) holder, (MusicData) listener, timestamp);
                return Unit.INSTANCE;
            }
            case 4: {
                // Acts only when the handle's stored long equals this timestamp, so a callback
                // created with a different value does nothing.
                if (AudienceStoreAccessor.readLong((AnimationHandle) listener) == timestamp) {
                    AnimationHandle state = (AnimationHandle) holder;
                    MutableStateHolder2 dispatcher = (MutableStateHolder2) reference;
                    ViewHelpers4.setBooleanValue(state, false);
                    AudienceOptionMapper4.post(dispatcher, 17, false);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Returns false without touching the session when the listener function yields
                // false.
                if (!ContextUtil2.invokeBoolean((Function0) listener)) {
                    return false;
                }
                SessionState sessionState = (SessionState) ((SessionProvider) holder);
                String id = ((SendContext) reference).getId();
                Preconditions2.checkNotNull(id);
                long lastSeen = sessionState.lastSeenStore.getTimestamp(sessionState.scope, id);
                // True only when the stored last-seen value for this scope and id equals the
                // captured timestamp.
                return lastSeen == timestamp;
            }
            default: {
                long j = timestamp;
                Object obj = listener;
                Object obj2 = holder;
                Object obj3 = reference;
                // The fields go into the dispatch function in listener, holder, reference order,
                // together with the value 18.
                DispatchFunction2 dispatchFunction2 = new DispatchFunction2(18, obj, obj2, obj3);
                DelayedHandler delayedHandler = new DelayedHandler(Looper.getMainLooper());
                // The handler is bound to the main looper, and the long is used as its delayMs
                // here.
                delayedHandler.delayMs = j;
                delayedHandler.callback = dispatchFunction2;
                // store fence: publishes the field writes above before the handler is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return delayedHandler;
            }
        }
    }

    /**
     * obj becomes holder, obj2 becomes reference and obj3 becomes listener, the reverse of
     * argument order.
     */
    public DispatchLambda6(int i, long j, Object obj, Object obj2, Object obj3) {
        this.caseId = i;
        this.listener = obj3;
        this.timestamp = j;
        this.reference = obj2;
        this.holder = obj;
        super(0);
    }
}
