/*
 * Resumes one of nine suspend calls chosen by caseIndex, most of them on repository or view-model
 * receivers. When Kotlin's coroutine runtime calls invokeSuspend, each branch stores the value and
 * sets the sign bit of label, then calls the target again with this object as its continuation,
 * passing false for the trailing flag argument in every branch except case 2. Case 4 has no
 * receiver and keeps the resumed value in receiver. Case 5 and the default branch check for
 * suspension before wrapping the value with A2b.A1A.
 */
package app.messaging;

import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.socialmessenger.creation.audience.logic.StoredAudienceListResolver;
import com.meta.hatch.discovery.HatchMuseEligibilityFetch;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;
import com.meta.hatch.ui.chat.view.HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import X.A2b;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* One continuation class shared by several suspend calls; caseIndex picks the call being resumed. */
public final class RepositorySuspendDispatch extends ContinuationImpl {
    /**
     * Set by the constructors; the one-argument constructor sets it to 4, the only branch that
     * writes receiver instead of reading it.
     */
    public final int caseIndex;
    public Object receiver;
    /**
     * Written only by resetSaved in this class, together with label.
     */
    public boolean savedFlag;
    public Object savedFirst;
    public Object savedSecond;
    public Object result;
    /**
     * resetSaved writes its low bits; resumes add bit 31, so 2 becomes -2147483646.
     */
    public int label;

    public RepositorySuspendDispatch(final Object receiver, final Continuation continuation, final int caseIndex) {
        super(continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public RepositorySuspendDispatch(final Continuation continuation) {
        super(continuation);
        this.caseIndex = 4;
    }

    /**
     * Clears both object slots, then sets savedFlag and replaces label outright, dropping any
     * earlier sign bit; result and receiver keep their values.
     */
    public static void resetSaved(final RepositorySuspendDispatch repositorySuspendDispatch, final int label, final boolean flag) {
        repositorySuspendDispatch.savedFirst = null;
        repositorySuspendDispatch.savedSecond = null;
        repositorySuspendDispatch.savedFlag = flag;
        repositorySuspendDispatch.label = label;
    }

    /* The sign bit of the label marks the call as being resumed. */
    public static void storeResult(final Object result, final RepositorySuspendDispatch dispatch) {
        dispatch.result = result;
        dispatch.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(final Object receiver) {
        // Every branch but case 4 casts receiver to its own type, so receiver must match the type
        // for this caseIndex or the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0: {
                RepositorySuspendDispatch.storeResult(receiver, this);
                return AiBotCreationViewModel.applyTextEdits((AiBotCreationViewModel) this.receiver, null, null, this, false);
            }
            case 1: {
                RepositorySuspendDispatch.storeResult(receiver, this);
                return ((StoredAudienceListResolver) this.receiver).resolveStoredAudience(null, null, this, false);
            }
            case 2: {
                RepositorySuspendDispatch.storeResult(receiver, this);
                return HatchMuseEligibilityFetch.fetchEligibility(null, (HatchMuseEligibilityFetch) this.receiver, this);
            }
            case 3: {
                RepositorySuspendDispatch.storeResult(receiver, this);
                return HatchConnectorRepository.refreshConnectors((HatchConnectorRepository) this.receiver, null, this, false);
            }
            case 4: {
                // Without a receiver, the receiver field holds the result.
                this.receiver = receiver;
                this.label |= Integer.MIN_VALUE;
                return HatchConversationViewportKt.applyViewport(null, null, this, null, false);
            }
            case 5: {
                RepositorySuspendDispatch.storeResult(receiver, this);
                // The result is compared with COROUTINE_SUSPENDED first, so the marker skips
                // A2b.A1A and leaves through the return after the switch.
                final Object loadArtifacts = ((HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1) this.receiver).loadArtifacts(null, this, false);
                if (loadArtifacts == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return A2b.A1A(loadArtifacts);
            }
            case 6: {
                RepositorySuspendDispatch.storeResult(receiver, this);
                return HatchVoicePreviewController.startPreview((HatchVoicePreviewController) this.receiver, null, null, this, false);
            }
            case 7: {
                RepositorySuspendDispatch.storeResult(receiver, this);
                return HatchLibraryRepository.fetchLibrary(null, (HatchLibraryRepository) this.receiver, this, false);
            }
            default: {
                RepositorySuspendDispatch.storeResult(receiver, this);
                // Same check-then-wrap as case 5, for any caseIndex other than 0 to 7.
                final Object loadCredentials = HatchCredentialsRepository.loadCredentials(null, (HatchCredentialsRepository) this.receiver, this, null, false);
                if (loadCredentials == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return A2b.A1A(loadCredentials);
            }
        }
        // Reached only from the breaks in case 5 and the default branch, returning the suspension
        // marker they saw.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
