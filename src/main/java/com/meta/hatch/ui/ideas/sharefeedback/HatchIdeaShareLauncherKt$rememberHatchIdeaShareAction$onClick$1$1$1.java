/*
 * Runs the share action for one idea as a resumable coroutine body. It takes the idea's sharing
 * kind from the data source or the current idea and stops unless the kind is CATALOG, GENERALIZED
 * or DIRECT. Otherwise it awaits a VoiceAvailability under withTimeoutSuspend. A HatchModeBox
 * result becomes a formatted message sent through a share chooser; other outcomes and exceptions
 * end in a toast. $isPreparing is set to false whenever the body finishes.
 */
package com.meta.hatch.ui.ideas.sharefeedback;

import kotlin.jvm.functions.Function2;
import app.messaging.BrowserLauncher;
import app.messaging.ComposeHelpers;
import app.messaging.ConnectorStateHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper2;
import app.messaging.HatchBridge;
import app.messaging.HatchFlagBox;
import app.messaging.HatchModeBox;
import app.messaging.HatchSuspendLambda3;
import app.messaging.IdeaCard;
import app.messaging.LayoutHelpers;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.UnavailableOutcome;
import app.messaging.VoiceAvailability;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import app.messaging.MutableStates;

import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.IdeaSharingKind;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class HatchIdeaShareLauncherKt$rememberHatchIdeaShareAction$onClick$1$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Selects where invokeSuspend resumes: 0 is the first entry, and 1 is re-entry after
     * withTimeoutSuspend, with its result passed in as obj.
     */
    public int label;
    public final String $appName;
    public final Context $context;
    public final ConnectorStateHolder $currentHost$delegate;
    public final ConnectorStateHolder $currentIdea$delegate;
    public final String $failed;
    public final IdeaCard $idea;
    public final IdeaCardsDataSource $dataSource;
    public final MutableState $isPreparing;
    public final Locale $locale;
    public final String $shareMessage;
    public final String $unavailable;

    public HatchIdeaShareLauncherKt$rememberHatchIdeaShareAction$onClick$1$1$1(Context context, MutableState mutableState, ConnectorStateHolder connectorStateHolder, ConnectorStateHolder connectorStateHolder2, IdeaCard ideaCard, IdeaCardsDataSource ideaCardsDataSource, String str, String str2, String str3, String str4, Locale locale, Continuation continuation) {
        super(2, continuation);
        this.$dataSource = ideaCardsDataSource;
        this.$idea = ideaCard;
        this.$locale = locale;
        this.$shareMessage = str;
        this.$appName = str2;
        this.$context = context;
        this.$failed = str3;
        this.$unavailable = str4;
        this.$isPreparing = mutableState;
        this.$currentIdea$delegate = connectorStateHolder;
        this.$currentHost$delegate = connectorStateHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured values and the new continuation, so every
        // run starts at label 0 with no leftover state.
        return new HatchIdeaShareLauncherKt$rememberHatchIdeaShareAction$onClick$1$1$1(this.$context, this.$isPreparing, this.$currentIdea$delegate, this.$currentHost$delegate, this.$idea, this.$dataSource, this.$shareMessage, this.$appName, this.$failed, this.$unavailable, this.$locale, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((HatchIdeaShareLauncherKt$rememberHatchIdeaShareAction$onClick$1$1$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.unexpectedLabel();
            }
        } else {
            // On first entry, a failed incoming result is rethrown here, outside the try, so it
            // skips both the toast and the $isPreparing reset.
            ResultUnwrapper2.throwOnFailure(obj);
        }
        // The preparing state is only cleared once the coroutine finishes, not while it is suspended.
        boolean suspended = false;
        try {
            if (i != 0) {
                // On resumption the result is checked inside the try, so a failure other than
                // CancellationException ends in the $failed toast.
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                // The data source's sharingsState map, keyed by idea id, takes priority; when it
                // has no entry, the kind comes from the card held by $currentIdea$delegate.
                IdeaSharing ideaSharing = (IdeaSharing) ((Map) this.$dataSource.sharingsState.getValue()).get(this.$idea.id);
                IdeaSharingKind ideaSharingKind = ideaSharing == null ? ((IdeaCard) this.$currentIdea$delegate.getValue()).sharing.kind : ideaSharing.kind;
                if (!(ideaSharingKind == IdeaSharingKind.CATALOG || ideaSharingKind == IdeaSharingKind.GENERALIZED || ideaSharingKind == IdeaSharingKind.DIRECT)) {
                    // Returning here still runs the finally block, since suspended is false, so
                    // $isPreparing is cleared even when the kind cannot be shared.
                    return Unit.INSTANCE;
                }
                IdeaCardsDataSource ideaCardsDataSource = this.$dataSource;
                IdeaCard ideaCard = this.$idea;
                HatchSuspendLambda3 hatchSuspendLambda3 = new HatchSuspendLambda3(ideaCardsDataSource, ideaCard, null, 8);
                // L$0 is cleared and label is set to 1 before the call, so if the call suspends,
                // the next invokeSuspend goes straight to handling the result.
                this.L$0 = null;
                this.label = 1;
                obj = DelayHelper2.withTimeout(this, hatchSuspendLambda3, 60000L);
                if (obj == coroutineSingletons) {
                    suspended = true;
                    return coroutineSingletons;
                }
            }
            VoiceAvailability voiceAvailability = (VoiceAvailability) obj;
            if (voiceAvailability instanceof HatchModeBox) {
                // The two arguments fill the first two placeholders of $shareMessage, $appName
                // first and the mode text second, formatted with $locale.
                String format = String.format(this.$locale, this.$shareMessage, Arrays.copyOf(new Object[]{this.$appName, ((HatchModeBox) voiceAvailability).mode.text}, 2));
                this.$currentHost$delegate.getValue();
                Intent createShareIntent = HatchBridge.createShareIntent(format);
                BrowserLauncher defaultHw = ComposeHelpers.getDefaultHw();
                Intent addFlags = Intent.createChooser(createShareIntent, null).addFlags(268435456);
                if (!defaultHw.tryLaunch(this.$context, addFlags)) {
                    LayoutHelpers.showToast(this.$context, this.$failed, 0);
                }
            } else if (!Preconditions2.areEqual(voiceAvailability, UnavailableOutcome.INSTANCE)) {
                // A null result is handled like HatchFlagBox, with the $failed toast; any other
                // VoiceAvailability type reaches unexpectedValue.
                if (!(voiceAvailability instanceof HatchFlagBox) && voiceAvailability != null) {
                    throw CoroutineUtils.unexpectedValue();
                }
                LayoutHelpers.showToast(this.$context, this.$failed, 0);
            } else {
                LayoutHelpers.showToast(this.$context, this.$unavailable, 0);
            }
        } catch (CancellationException e2) {
            // Rethrown rather than shown as a toast, so cancellation propagates; the finally block
            // still clears $isPreparing.
            throw e2;
        } catch (Exception unused2) {
            LayoutHelpers.showToast(this.$context, this.$failed, 0);
        } finally {
            if (!suspended) {
                MutableStates.A0T(this.$isPreparing, false);
            }
        }
        return Unit.INSTANCE;
    }
}
