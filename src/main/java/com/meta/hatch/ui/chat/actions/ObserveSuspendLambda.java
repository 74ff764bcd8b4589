/*
 * Computes, for one sheet key, the action to show each time the combined flows in
 * HatchWidgetDestinationRepository.observe emit. invoke copies the lambda with the four latest
 * values and runs invokeSuspend, which never suspends. Content keys are resolved through
 * findDestination, falling back to the recorded result. Browser takeover keys are resolved through
 * the live task list, and the other key kinds are built from the key's own fields. A null result
 * means there is nothing to show: the repository is closed, the query differs, or no source yields
 * a destination.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.BrowseVoicesAction;
import app.messaging.BrowserState;
import app.messaging.CoroutineUtils;
import app.messaging.CredentialResult;
import app.messaging.HatchAttachmentItem;
import app.messaging.MediaViewerResult;
import app.messaging.Preconditions2;
import kotlin.jvm.functions.Function5;
import app.messaging.ResultUnwrapper2;
import app.messaging.ShoppingState;
import app.messaging.SpaceScreenResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TaskPresentationEvent;
import app.messaging.UiHelpers2;
import app.messaging.VoiceAction;
import app.messaging.VoicePreviewResult;
import kotlin.coroutines.Continuation;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.VoiceOptionData;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ObserveSuspendLambda extends SuspendLambda implements Function5 {
    /**
     * These four values are set only on the copy made in invoke.
     */
    public Object shoppingState;
    public Object sheetMap;
    public Object presentationMap;
    public Object browserState;
    public int label;
    public final HatchWidgetDestinationRepository repository;
    public final MediaViewerResult sheetKey;

    /**
     * The base class receives 5, the number of parameters invoke takes.
     */
    public ObserveSuspendLambda(HatchWidgetDestinationRepository repository, MediaViewerResult sheetKey, Continuation continuation) {
        this.repository = repository;
        this.sheetKey = sheetKey;
        super(5, continuation);
    }

    @Override // app.messaging.QuintFunction
    public Object invoke(Object shopping, Object sheets, Object presentations, Object browser, Object continuation) {
        Continuation typedContinuation = (Continuation) continuation;
        HatchWidgetDestinationRepository repository = this.repository;
        MediaViewerResult sheetKey = this.sheetKey;
        // A new copy for each call stops emissions from sharing captured values.
        ObserveSuspendLambda copy = new ObserveSuspendLambda(repository, sheetKey, typedContinuation);
        copy.shoppingState = shopping;
        copy.sheetMap = sheets;
        copy.presentationMap = presentations;
        copy.browserState = browser;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        ShoppingState state = (ShoppingState) this.shoppingState;
        Map sheetResults = (Map) this.sheetMap;
        Map presentations = (Map) this.presentationMap;
        BrowserState browser = (BrowserState) this.browserState;
        // Only stage 0 exists because the body never suspends; any other label is an error.
        if (this.label != 0) {
            throw CoroutineUtils.createIllegalStateException();
        }
        ResultUnwrapper2.throwIfFailure(result);
        // When the repository is closed, the method falls through to return null.
        if (!this.repository.closed) {
            // Keys bound to another query are ignored
            l1: {
                String expectedQuery;
                // Each content key names the query it belongs to. For example, an idea key with
                // detailText "a" returns null against state.query "b", while a null expected query
                // passes any state.
                if (this.sheetKey instanceof HatchIdeaSheetKey) {
                    expectedQuery = ((HatchIdeaSheetKey) this.sheetKey).detailText;
                } else if (this.sheetKey instanceof HatchBrowserScreenKey) {
                    HatchBrowserScreenKey key = (HatchBrowserScreenKey) this.sheetKey;
                    // Takeover keys skip the query check and are resolved from task lists below.
                    if (key.takeOver) {
                        break l1;
                    }
                    expectedQuery = key.fromStatus;
                } else if (this.sheetKey instanceof HatchFlightOfferSheetKey) {
                    expectedQuery = ((HatchFlightOfferSheetKey) this.sheetKey).extraText;
                } else {
                    // Space, file, voice and credential keys also skip the check.
                    if (!(this.sheetKey instanceof HatchInternalLinkSheetKey)) {
                        break l1;
                    }
                    expectedQuery = ((HatchInternalLinkSheetKey) this.sheetKey).linkId;
                }
                if (expectedQuery != null && !expectedQuery.equals(state.query)) {
                    return null;
                }
            }
            List items = state.items;
            // A non-strict match marks the key ready even when the strict lookup below fails, for
            // example on a non-NONE item.
            if (HatchWidgetDestinationRepository.findDestination(this.sheetKey, items, false) != null) {
                this.repository.readyKeys.add(this.sheetKey);
            }
            VoiceAction destination = HatchWidgetDestinationRepository.findDestination(this.sheetKey, items, true);
            Object storedResult = sheetResults.get(this.sheetKey);
            // The recorded result is a fallback only until the key becomes ready. After that, a
            // failing strict lookup yields null instead of stale data.
            VoiceAction previous = (VoiceAction) (this.repository.readyKeys.contains(this.sheetKey) ? null : storedResult);
            // Idea, flight and link keys go to the final branch: the strict destination if found,
            // otherwise previous.
            if (!(this.sheetKey instanceof HatchIdeaSheetKey) && !(this.sheetKey instanceof HatchFlightOfferSheetKey) && !(this.sheetKey instanceof HatchInternalLinkSheetKey)) {
                if (!(this.sheetKey instanceof HatchBrowserScreenKey)) {
                    DataClassSuper screenResult;
                    // Keys that do not depend on the conversation are turned into a result object
                    // directly.
                    if (this.sheetKey instanceof HatchSpaceScreenKey) {
                        String spaceId = ((HatchSpaceScreenKey) this.sheetKey).spaceId;
                        Preconditions2.checkNotNull(spaceId);
                        SpaceScreenResult spaceResult = new SpaceScreenResult();
                        screenResult = spaceResult;
                        spaceResult.spaceId = spaceId;
                    } else {
                        if (this.sheetKey instanceof HatchFileScreenKey) {
                            HatchFileScreenKey key = (HatchFileScreenKey) this.sheetKey;
                            String label = key.label;
                            String mime = key.mime;
                            String sharedKey = key.sharedKey;
                            // The key's label, mime and sharedKey go into the fourth to sixth
                            // places; the other arguments are null or false.
                            HatchAttachmentFile file = new HatchAttachmentFile(null, null, null, label, mime, sharedKey, null, false);
                            String optionalText = ((HatchFileScreenKey) this.sheetKey).optionalText;
                            return new HatchAttachmentItem(file, optionalText);
                        }
                        if (!(this.sheetKey instanceof HatchVoicePreviewSheetKey)) {
                            if (Preconditions2.areEqual(this.sheetKey, HatchVoicesSheetKey.INSTANCE)) {
                                return BrowseVoicesAction.INSTANCE;
                            }
                            if (this.sheetKey instanceof HatchCredentialSheetKey) {
                                HatchWidgetDestinationRepository owner = this.repository;
                                MediaViewerResult credentialKey = this.sheetKey;
                                Preconditions2.checkParam(credentialKey, 0);
                                CredentialResult credential = (CredentialResult) UiHelpers2.mapGet(owner.credentialState.getValue(), credentialKey);
                                // A credential is returned only while the repository is open. A
                                // missing entry, or any other unhandled key kind, gives null.
                                if (credential != null && !owner.closed) {
                                    return credential.action;
                                }
                            }
                            return null;
                        }
                        HatchVoicePreviewSheetKey key = (HatchVoicePreviewSheetKey) this.sheetKey;
                        String voiceId = key.voiceId;
                        String name = key.name;
                        VoiceOptionData data = new VoiceOptionData(voiceId, name, null);
                        VoicePreviewResult previewResult = new VoicePreviewResult();
                        screenResult = previewResult;
                        previewResult.data = data;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return screenResult;
                }
                TaskPresentationEvent event;
                // Takeover keys look for the live browser task first, then in the presentations
                // map, then in a recorded TaskPresentationEvent.
                if (((HatchBrowserScreenKey) this.sheetKey).takeOver) {
                    Iterator iterator = browser.tasks.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Preconditions2.areEqual(((BrowserTaskPresentation) candidate).taskId, ((HatchBrowserScreenKey) this.sheetKey).takeOver));
                    BrowserTaskPresentation presentation = (BrowserTaskPresentation) candidate;
                    Set pending = this.repository.pendingKeys;
                    if (presentation != null) {
                        // Seeing the task marks the key pending. Once the task leaves
                        // browser.tasks, later emissions return null instead of falling back.
                        pending.add(this.sheetKey);
                    } else {
                        if (pending.contains(this.sheetKey)) {
                            return null;
                        }
                        // Until the task has been seen, the presentations map or the recorded
                        // event can still supply it.
                        presentation = (BrowserTaskPresentation) presentations.get(((HatchBrowserScreenKey) this.sheetKey).takeOver);
                        if (presentation == null) {
                            Object storedEvent = sheetResults.get(this.sheetKey);
                            if (!(storedEvent instanceof TaskPresentationEvent)) {
                                return null;
                            }
                            TaskPresentationEvent storedTask = (TaskPresentationEvent) storedEvent;
                            if (storedTask == null) {
                                return null;
                            }
                            presentation = storedTask.presentation;
                            if (presentation == null) {
                                return null;
                            }
                        }
                    }
                    boolean fromStatus = ((HatchBrowserScreenKey) this.sheetKey).fromStatus;
                    // Takeover events always carry true for the takeover flag, whichever source
                    // gave the presentation.
                    event = new TaskPresentationEvent(presentation, fromStatus, true);
                    destination = event;
                } else {
                    // Non-takeover browser keys use the strict match or the recorded result, and
                    // accept only a TaskPresentationEvent.
                    if (destination == null) {
                        destination = previous;
                    }
                    if (!(destination instanceof TaskPresentationEvent)) {
                        return null;
                    }
                    event = (TaskPresentationEvent) destination;
                    destination = event;
                    if (destination == null) {
                        return null;
                    }
                }
                BrowserTaskPresentation presentation = event.presentation;
                // Whatever the source, an inactive or finished task gives null, so a closed task
                // never reopens.
                if (!presentation.execution.isActive() || presentation.isFinished()) {
                    return null;
                }
            } else if (destination == null) {
                return previous;
            }
            return destination;
        }
        return null;
    }
}
