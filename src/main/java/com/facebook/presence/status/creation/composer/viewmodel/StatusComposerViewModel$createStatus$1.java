/*
 * Publishes a status from values captured when the user submitted, after first checking that a
 * custom-list audience can still be resolved. When a restore snapshot is present, its audience
 * result is awaited first (label 1). A custom-list audience that has no quicksnap audience id, or
 * that resolved to NoAudienceResult, cancels publishing: the matching restore is reset, an event
 * is recorded and a toast is shown. Otherwise the member ids are chosen, and the mutation lambda
 * StatusCreationMutationUseCase$createStatus$2 is launched on the default dispatcher and awaited
 * (label 2).
 */
package com.facebook.presence.status.creation.composer.viewmodel;

import app.messaging.AppContextProvider;
import kotlin.jvm.functions.Function2;
import X.AudiencePublishConfig;
import X.AudienceResult;
import app.messaging.AudienceSelectionHolder;
import X.BrowserLaunchResult;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherProvider;
import app.messaging.ExceptionFactory;
import X.MemberLists;
import X.NoAudienceResult;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator5;
import X.StatusCreationLogger;
import X.StatusCreationMutationUseCaseProvider;
import X.StatusCreationQplLogger;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.ToastHelper;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.presence.status.creation.mutator.StatusCreationMutationUseCase$createStatus$2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class StatusComposerViewModel$createStatus$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public int label;
    /**
     * Optional source of an audience result; when it is null, no audience lookup happens and the
     * audience result stays null.
     */
    public final BrowserLaunchResult $snapshotRestore;
    public final AudienceType $snapshotAudienceType;
    public final String $snapshotQuicksnapAudienceId;
    public final StatusComposerViewModel this$0;
    /**
     * Member ids picked in the audience picker; they are used directly only when the picker
     * feature flag is on.
     */
    public final List $snapshotPickedMemberIds;
    public final long $expirationHours;
    public final StatusCreationLogger $statusCreationLogger;
    public final StatusCreationQplLogger $statusCreationQPLLogger;
    public final AudiencePublishConfig $audiencePublishConfig;
    public final MsgrNoteEntryPoint $entrypoint;
    public final String $creationEntryPoint;
    public final List $snapshotStatusElements;
    public final List $snapshotMoodHaloColors;
    public final String $snapshotCreationPlaceholderPrompt;
    public final String $snapshotSessionId;
    public final String $snapshotEntryPointString;
    /**
     * When true and the picked ids are non-null, those ids override any ids taken from the
     * audience result.
     */
    public final boolean $isShareWithAudiencePickerEnabled;

    public StatusComposerViewModel$createStatus$1(
            MsgrNoteEntryPoint entrypoint,
            AudienceType snapshotAudienceType,
            StatusComposerViewModel statusComposerViewModel,
            StatusCreationLogger statusCreationLogger,
            AudiencePublishConfig audiencePublishConfig,
            StatusCreationQplLogger statusCreationQpl,
            String quicksnapAudienceId,
            String creationEntryPoint,
            String creationPlaceholderPrompt,
            String sessionId,
            String entryPointString,
            List pickedMemberIds,
            List statusElements,
            List moodHaloColors,
            Continuation continuation,
            BrowserLaunchResult snapshotRestore,
            long expirationHours,
            boolean isShareWithAudiencePickerEnabled) {
        super(2, continuation);
        this.$snapshotRestore = snapshotRestore;
        this.$snapshotAudienceType = snapshotAudienceType;
        this.$snapshotQuicksnapAudienceId = quicksnapAudienceId;
        this.this$0 = statusComposerViewModel;
        this.$snapshotPickedMemberIds = pickedMemberIds;
        this.$expirationHours = expirationHours;
        this.$statusCreationLogger = statusCreationLogger;
        this.$statusCreationQPLLogger = statusCreationQpl;
        this.$audiencePublishConfig = audiencePublishConfig;
        this.$entrypoint = entrypoint;
        this.$creationEntryPoint = creationEntryPoint;
        this.$snapshotStatusElements = statusElements;
        this.$snapshotMoodHaloColors = moodHaloColors;
        this.$snapshotCreationPlaceholderPrompt = creationPlaceholderPrompt;
        this.$snapshotSessionId = sessionId;
        this.$snapshotEntryPointString = entryPointString;
        this.$isShareWithAudiencePickerEnabled = isShareWithAudiencePickerEnabled;
    }

    @Override
    public final Continuation create(Object continuation, Continuation value) {
        return new StatusComposerViewModel$createStatus$1(
                this.$entrypoint,
                this.$snapshotAudienceType,
                this.this$0,
                this.$statusCreationLogger,
                this.$audiencePublishConfig,
                this.$statusCreationQPLLogger,
                this.$snapshotQuicksnapAudienceId,
                this.$creationEntryPoint,
                this.$snapshotCreationPlaceholderPrompt,
                this.$snapshotSessionId,
                this.$snapshotEntryPointString,
                this.$snapshotPickedMemberIds,
                this.$snapshotStatusElements,
                this.$snapshotMoodHaloColors,
                value,
                this.$snapshotRestore,
                this.$expirationHours,
                this.$isShareWithAudiencePickerEnabled);
    }

    @Override
    public Object invoke(Object continuation, Object coroutinescope) {
        // Gets an instance through CoroutineUtils.createFor and starts it from label 0 by passing
        // Unit.
        return ((StatusComposerViewModel$createStatus$1) CoroutineUtils.createFor(coroutinescope, continuation, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        List pickedMemberIds = null;
        AudienceResult audienceResult;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.invalidLabelError();
                }
                // The mutation already ran, so resuming here only checks the result and finishes.
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUnwrapper2.throwOnFailure(obj);
            // Resumed from loadAudienceResult: the value passed in is the audience result.
            audienceResult = (AudienceResult) result;
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            BrowserLaunchResult snapshot = this.$snapshotRestore;
            // Without a snapshot there is nothing to load, so the audience checks below see null.
            if (snapshot == null) {
                audienceResult = null;
            } else {
                // The label is set before the call, so a suspended load resumes in the label 1
                // branch.
                this.label = 1;
                result = snapshot.loadAudienceResult(this);
                if (result == suspended) {
                    return suspended;
                }
                audienceResult = (AudienceResult) result;
            }
        }
        // Example: with CUSTOM_LIST and a quicksnap id of "abc", a NoAudienceResult cancels
        // publishing, while a null result (no snapshot) goes on to publish; other audience types
        // always go on to publish.
        if (this.$snapshotAudienceType == AudienceType.CUSTOM_LIST
                && (this.$snapshotQuicksnapAudienceId == null || audienceResult instanceof NoAudienceResult)) {
            StatusComposerViewModel viewModel = this.this$0;
            // The restore is reset only if the view model still holds this exact snapshot
            // (reference comparison), so a newer restore started meanwhile is left alone.
            if (viewModel.activeRestore == this.$snapshotRestore) {
                viewModel.resetRestore();
            }
            ServiceLocator5.recordEvent(180863);
            // On cancel, a toast built from a string resource is the only feedback, and no status
            // is created.
            ToastHelper.show(AppContextProvider.get(), AppContextProvider.get().getString(2132037531));
        } else {
            List memberIds = this.$snapshotPickedMemberIds;
            // Picked ids win only with the flag on and a non-null list; otherwise ids come from
            // the audience result, or stay null.
            if (!this.$isShareWithAudiencePickerEnabled || memberIds == null) {
                // Only an AudienceSelectionHolder with a non-null selection and a non-null member
                // list yields ids, added one member at a time in iteration order.
                if (audienceResult != null && audienceResult instanceof AudienceSelectionHolder) {
                    AudienceSelection selection = ((AudienceSelectionHolder) audienceResult).selection;
                    if (selection != null) {
                        List members = selection.members;
                        if (members != null) {
                            ArrayList memberList = CollectionFactory.newArrayList();
                            memberIds = memberList;
                            Iterator iterator = members.iterator();
                            while (iterator.hasNext()) {
                                MemberLists.addMemberId(CollectionFactory.nextItem(iterator), memberList);
                            }
                            pickedMemberIds = memberIds;
                        }
                    }
                }
            } else {
                pickedMemberIds = memberIds;
            }
            StatusCreationMutationUseCaseProvider useCaseProvider =
                    (StatusCreationMutationUseCaseProvider) this.this$0.mutationUseCaseProvider.getValue();
            FbUserSession userSession = this.this$0.userSession;
            // Publishing requires a user session; without one, an exception is thrown before
            // anything is launched.
            if (userSession == null) {
                CoroutineUtils.throwSessionMissing();
                throw ExceptionFactory.createAndThrow();
            }
            long expirationHours = this.$expirationHours;
            StatusCreationLogger loggerParam = this.$statusCreationLogger;
            StatusCreationQplLogger qplLogger = this.$statusCreationQPLLogger;
            AudiencePublishConfig publishConfig = this.$audiencePublishConfig;
            MsgrNoteEntryPoint entrypoint = this.$entrypoint;
            String entryPointName = this.$creationEntryPoint;
            List elements = this.$snapshotStatusElements;
            List moodColors = this.$snapshotMoodHaloColors;
            String creationPromptId = this.$snapshotCreationPlaceholderPrompt;
            String creationId = this.$snapshotSessionId;
            String entrypointString = this.$snapshotEntryPointString;
            AudienceType audienceType = this.$snapshotAudienceType;
            String quicksnapAudienceId = this.$snapshotQuicksnapAudienceId;
            // Nothing needs to survive the next suspension, so the reference slots are cleared.
            this.L$0 = null;
            this.L$1 = null;
            // Label 2 is set before launching, so resuming after the mutation takes the
            // early-return branch.
            this.label = 2;
            // The mutation gets every snapshot value plus the chosen member ids, which may be
            // null, and runs on the default dispatcher.
            Object launched = CoroutineLauncher2.launch(this, DispatcherProvider.getDefaultDispatcher(),
                    new StatusCreationMutationUseCase$createStatus$2(entrypoint, userSession, audienceType, loggerParam,
                            useCaseProvider, publishConfig, qplLogger, creationId, quicksnapAudienceId, entryPointName,
                            creationPromptId, entrypointString, elements, moodColors, pickedMemberIds, null,
                            expirationHours));
            // Returns the suspended marker only when the launch suspended; otherwise it falls
            // through to finish with Unit.
            if ((launched != suspended ? Unit.INSTANCE : launched) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
