/*
 * Publishes the status message shown when a voice session start is refused for missing
 * permissions. The start flow in this package launches this block on the default dispatcher for a
 * PermissionDeniedResult. The block records a tracker event if a tracker exists. It then replaces
 * the view model's UI state with a copy that carries a fresh RespondingSessionStatus and a styled
 * message. The message holds a localized string, a space, a PermissionRetrySpan built from the
 * captured session inputs, and a second localized string. invokeSuspend has a single state and
 * never suspends, so each launch does the work exactly once.
 */
package com.meta.metaai.components.voice.viewmodel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.PermissionRetrySpan;
import app.messaging.RespondingSessionStatus;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StyledTextBuilder;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TextBuilders;
import app.messaging.ThreadItem2;
import app.messaging.VoiceEventTracker;
import app.messaging.VoiceSessionViewModel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MetaAiVoiceSessionViewModel$startVoiceSession$4$3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 is valid, because the body has no suspension point.
     */
    public int label;
    public final VoiceSessionViewModel this$0;
    public final long $metaAiId;
    public final LifecycleOwner $lifecycleOwner;
    public final Function1 $requestPermissions;
    public final boolean $isVideoOutputEnabled;
    public final String $adId;

    public MetaAiVoiceSessionViewModel$startVoiceSession$4$3(
            LifecycleOwner lifecycleOwner,
            VoiceSessionViewModel voiceSessionViewModel,
            String adId,
            Continuation continuation,
            Function1 requestPermissions,
            long metaAiId,
            boolean isVideoOutputEnabled) {
        this.this$0 = voiceSessionViewModel;
        this.$metaAiId = metaAiId;
        this.$lifecycleOwner = lifecycleOwner;
        this.$requestPermissions = requestPermissions;
        this.$isVideoOutputEnabled = isVideoOutputEnabled;
        this.$adId = adId;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The captures are passed in constructor order to a new instance bound to the given
        // continuation.
        return new MetaAiVoiceSessionViewModel$startVoiceSession$4$3(
                this.$lifecycleOwner,
                this.this$0,
                this.$adId,
                continuation,
                this.$requestPermissions,
                this.$metaAiId,
                this.$isVideoOutputEnabled);
    }

    @Override
    public Object invoke(Object argument, Object completion) {
        return ((MetaAiVoiceSessionViewModel$startVoiceSession$4$3) CoroutineUtils.createContinuation(completion, argument, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumed label means the state machine was reused, and that is rejected.
        if (this.label != 0) {
            throw CoroutineUtils.unexpectedLabelException();
        }
        ResultUnwrapper2.throwOnFailure(result);
        VoiceSessionViewModel viewModel = this.this$0;
        long metaAiId = this.$metaAiId;
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        Function1 requestPermissions = this.$requestPermissions;
        boolean isVideoOutputEnabled = this.$isVideoOutputEnabled;
        String adId = this.$adId;
        long timeout = VoiceSessionViewModel.END_CALL_TIMEOUT;
        VoiceEventTracker eventTracker = viewModel.eventTracker;
        // With no tracker attached, the event is skipped and the message is still published.
        if (eventTracker != null) {
            eventTracker.track((short) 3);
        }
        MutableStateFlow uiStateFlow = viewModel.uiStateFlow;
        Object expected;
        ThreadItem2 currentState;
        RespondingSessionStatus status;
        Context context;
        StyledTextBuilder message;
        // Retry until the permission prompt state is published without a concurrent update
        do {
            Object value;
            // expected keeps the exact snapshot that compareAndSet compares against. A concurrent
            // writer makes the comparison fail and forces another pass.
            expected = value = uiStateFlow.getValue();
            currentState = (ThreadItem2) value;
            Integer mode = LazyMode.defaultMode;
            // The status, message and span are rebuilt on every pass, so each attempt is derived
            // only from its own snapshot.
            status = new RespondingSessionStatus();
            // Mode comes from LazyMode.defaultMode, the same default the start request uses for
            // its mode fields.
            status.mode = mode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            context = viewModel.context;
            message = TextBuilders.newBuilder(context);
            message.append(context.getString(2132032405));
            message.append(" ");
            // The span receives the same owner, view model, ad id, permission callback, id and
            // video flag that this block captured, unchanged.
            message.appendSpan(new PermissionRetrySpan(lifecycleOwner, this.this$0, adId, requestPermissions, metaAiId, isVideoOutputEnabled), 33);
        } while (!uiStateFlow.compareAndSet(expected, ThreadItem2.withStatusMessage(status, currentState, TextBuilders.appendAndBuild(message, context.getString(2132032404)))));
        // Completes synchronously with Unit.
        return Unit.INSTANCE;
    }
}
