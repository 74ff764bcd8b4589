package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.audio.playback.view.AudioPlayerWaveformBubbleView;
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.facebook.messaging.users.username.EditUsernameActivity;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.audio.event.RequestUpdateAiVoiceNoteEvent;
import com.facebook.xapp.messaging.composer.audio.recordcontrols.fragments.XappRecordingControlsDialogFragment;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.IOException;
import java.nio.channels.Channel;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Each instance is a bound no-argument callback. The variant chooses the receiver type, method
 * name and signature passed to the base, and the branch that invoke takes.
 */
public final class CallbackAdapter3 extends FunctionReferenceImpl implements Function0 {
    public final int variant;

    public CallbackAdapter3(Object obj, int i) {
        super(0, obj,
                i == 0 ? FocusInvalidationTracker.class :
                i == 1 || i == 2 ? AuthResultsState.class :
                i == 3 ? CancellableTask.class :
                i >= 4 && i <= 7 ? QuickEmojiPickerController.class :
                i == 8 ? PressAnimator.class :
                i == 9 ? UsernameEditor.class :
                i == 10 ? ScrollHelper.class :
                i == 11 ? ThreadLocalStore.class :
                i >= 12 && i <= 17 ? XappRecordingControlsDialogFragment.class :
                i == 18 ? QpBannerState.class :
                i == 19 ? StreamDrainer.class :
                MwaBinderWatcher.class,
                i == 0 ? "invalidateNodes" :
                i == 1 ? "hasAuthenticationResults" :
                i == 2 ? "hasRemoteResults" :
                i == 3 ? "cancel" :
                i == 4 ? "handleInternalKeyboardAnimationStart" :
                i == 5 ? "handleInternalKeyboardAnimationEnd" :
                i == 6 || i == 7 ? "reportContentDrawn" :
                i == 8 ? "springBackLiftedPress" :
                i == 9 ? "onClickEditUsername" :
                i == 10 ? "interrupt" :
                i == 11 ? "stopSignalCollection" :
                i == 12 ? "onClickUpdateAudio" :
                i == 13 ? "startTranscription" :
                i == 14 ? "cancelAiEditingCallback" :
                i == 15 ? "onUndoClickCallback" :
                i == 16 ? "disableWaveformEditingView" :
                i == 17 ? "inpaintingFailureCallback" :
                i == 18 ? "onQpBannerDismissed" :
                i == 19 ? "drainIfNeeded" :
                "onMwaBinderDeath",
                i == 0 ? "invalidateNodes()V" :
                i == 1 ? "hasAuthenticationResults()Z" :
                i == 2 ? "hasRemoteResults()Z" :
                i == 3 ? "cancel()V" :
                i == 4 ? "handleInternalKeyboardAnimationStart()V" :
                i == 5 ? "handleInternalKeyboardAnimationEnd()V" :
                i == 6 || i == 7 ? "reportContentDrawn()V" :
                i == 8 ? "springBackLiftedPress()V" :
                i == 9 ? "onClickEditUsername()V" :
                i == 10 ? "interrupt()V" :
                i == 11 ? "stopSignalCollection()V" :
                i == 12 ? "onClickUpdateAudio()V" :
                i == 13 ? "startTranscription()V" :
                i == 14 ? "cancelAiEditingCallback()V" :
                i == 15 ? "onUndoClickCallback()V" :
                i == 16 ? "disableWaveformEditingView()V" :
                i == 17 ? "inpaintingFailureCallback()V" :
                i == 18 ? "onQpBannerDismissed()V" :
                i == 19 ? "drainIfNeeded()V" :
                "onMwaBinderDeath()V", 0);

        // invoke dispatches on this value alone, so it must agree with the receiver type chosen
        // above.
        this.variant = i;
    }

    @Override
    public Object invoke() {
        final int i = this.variant;
        // Variant 0 recomputes the focus state of every target collected since the last pass, then
        // resets the tracker for the next round.
        if (i == 0) {
            FocusInvalidationTracker tracker = (FocusInvalidationTracker) this.receiver;
            FocusTarget activeTarget = tracker.focusOwner.getActiveTarget();
            // With no active target, none of the tracked targets can stay active.
            if (activeTarget == null) {
                // No active target: every tracked target becomes inactive
                HashSetBase targetSet = tracker.targetNodes;
                Object[] elements = targetSet.elements;
                long[] metadata = targetSet.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        // Each metadata long covers eight slots, one byte per slot. A byte below
                        // 128 marks an occupied slot.
                        long slots = metadata[group];
                        if (HashSlots.emptyMask(slots) != -9187201950435737472L) {
                            int count = HashSlots.groupSize(group, lastGroup);
                            for (int slot = 0; slot < count; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    ((FocusStateTarget) HashSlots.elementAt(elements, group, slot)).setFocusState(FocusStateKind.Inactive);
                                }
                                slots >>= 8;
                            }
                            // A group holding fewer than eight slots is the last one, so the scan
                            // stops there.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } else if (activeTarget.isAttached) {
                if (tracker.eventNodes.contains(activeTarget)) {
                    activeTarget.notifyFocusChanged();
                }
                FocusStateKind activeState = activeTarget.getFocusState();
                ModifierNodeBase node = ((ModifierNodeBase) activeTarget).node;
                if (!node.isAttached) {
                    InternalErrors.reportError("visitAncestors called on an unattached node");
                    throw ExceptionFactory.createAndThrow();
                }
                // Walk up the ancestors and update the state of every tracked focus target
                UiLayoutNode treeNode = NodeLookup.requireTreeNode(activeTarget);
                int focusNodeCount = 0;
                if (treeNode != null) {
                    while (true) {
                        // 5120 is the same 0x1400 mask tested per node, so tree nodes containing
                        // none of those kinds are skipped whole.
                        if (ModifierChain.aggregateKinds(treeNode, 5120) != 0) {
                            for (; node != null; node = node.parent) {
                                int kinds = node.kindSet;
                                if ((kinds & 0x1400) != 0) {
                                    if ((0x400 & kinds) != 0) {
                                        // The active target itself is the first 0x400 node
                                        // counted, so it keeps its own state. Every tracked focus
                                        // node above it becomes ActiveParent.
                                        focusNodeCount++;
                                    }
                                    if (node instanceof FocusStateTarget) {
                                        MutableHashSet targetNodes = tracker.targetNodes;
                                        if (targetNodes.contains(node)) {
                                            ((FocusStateTarget) node).setFocusState(focusNodeCount <= 1 ? activeState : FocusStateKind.ActiveParent);
                                            // Removing the node here means the sweep below marks
                                            // only the targets this walk did not reach. The walk
                                            // must therefore run before the sweep.
                                            targetNodes.remove(node);
                                        }
                                    }
                                }
                            }
                        }
                        treeNode = treeNode.getParentNode();
                        if (treeNode == null) {
                            break;
                        }
                        ModifierChain chain = treeNode.nodeChain;
                        if (chain != null) {
                            node = chain.tail;
                            continue;
                        }
                        node = null;
                    }
                }
                // Targets that were not reached become inactive
                HashSetBase targetSet = tracker.targetNodes;
                Object[] elements = targetSet.elements;
                long[] metadata = targetSet.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        if (HashSlots.emptyMask(slots) != -9187201950435737472L) {
                            int count = HashSlots.groupSize(group, lastGroup);
                            for (int slot = 0; slot < count; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    ((FocusStateTarget) HashSlots.elementAt(elements, group, slot)).setFocusState(FocusStateKind.Inactive);
                                }
                                slots >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
            FocusOwner focusOwner = tracker.focusOwner;
            // Host focus is dropped when nothing is active or the root ended up Inactive.
            if (focusOwner.getActiveTarget() == null || ((FocusOwnerImpl) focusOwner).rootTarget.getFocusState() == FocusStateKind.Inactive) {
                ((FocusOwnerImpl) focusOwner).focusHost.clearFocus();
            }
            // Emptying both sets and resetting scheduled lets the next change schedule a fresh
            // pass.
            tracker.eventNodes.clear();
            tracker.targetNodes.clear();
            tracker.scheduled = false;
        } else if (i == 1) {
            // Variants 1 and 2 return the Boolean result instead of Unit.
            return AuthResultsState.hasAuthenticationResults((AuthResultsState) this.receiver);
        } else if (i == 2) {
            return AuthResultsState.hasRemoteResults((AuthResultsState) this.receiver);
        } else {
            if (i == 3) {
                MailboxFutureImpl task = (MailboxFutureImpl) this.receiver;
                ((CancelCallback) task.onCancel).invoke(task);
                // The cancel callback runs before the items are cleared, so it still sees them.
                task.items.clear();
            } else if (i == 4) {
                QuickEmojiPickerController quickEmojiPickerController = (QuickEmojiPickerController) this.receiver;
                List list = QuickEmojiPickerController.DEFAULT_ITEMS;
                // This counts overlapping keyboard animations. The end branch acts only once all
                // of them have ended.
                quickEmojiPickerController.keyboardAnimationCount++;
                quickEmojiPickerController.keyboardAnimating = true;
            } else if (i == 5) {
                QuickEmojiPickerController quickEmojiPickerController2 = (QuickEmojiPickerController) this.receiver;
                List list = QuickEmojiPickerController.DEFAULT_ITEMS;
                // The count is clamped at zero so an end without a matching start cannot drive it
                // negative. Example: start, start, end leaves 1, and the keyboard is still
                // animating.
                int count = quickEmojiPickerController2.keyboardAnimationCount - 1;
                if (count < 0) {
                    count = 0;
                }
                quickEmojiPickerController2.keyboardAnimationCount = count;
                if (count <= 0) {
                    quickEmojiPickerController2.keyboardAnimating = false;
                    if (quickEmojiPickerController2.keyboardVisible) {
                        KeyboardSession keyboardSession = quickEmojiPickerController2.keyboardSession;
                        if (keyboardSession.active) {
                            keyboardSession.finish(true, true);
                            QuickEmojiPickerController.onKeyboardSessionFinished(quickEmojiPickerController2);
                        }
                    }
                    // keyboardAnimating is already false here, so the picker hides only when the
                    // keyboard is not visible.
                    if (!quickEmojiPickerController2.keyboardVisible && !quickEmojiPickerController2.keyboardAnimating && quickEmojiPickerController2.pickerShown) {
                        quickEmojiPickerController2.updatePickerVisibility(false);
                    }
                    QuickEmojiPickerController.refreshPosition(quickEmojiPickerController2);
                }
            } else if (i == 8) {
                PressAnimator.springBackLiftedPress((PressAnimator) this.receiver);
            } else if (i == 9) {
                Context context = ((Fragment) this.receiver).getContext();
                // The context is null when the fragment is not attached. The click then does
                // nothing and is not logged.
                if (context != null) {
                    ((UsernameEditLogger) ServiceLocator2.getInstance(213099)).logClick();
                    MessagingHelpers.startActivityWithIntent(context, EditUsernameActivity.createIntent(context, IntConstants.ONE));
                }
            } else if (i == 10) {
                ScrollHelper scrollHelper = (ScrollHelper) this.receiver;
                // Once the helper is interrupted, further calls are ignored.
                if (!scrollHelper.interrupted) {
                    int scrollY = 0;
                    Number contentHeight = ScrollHelper.getContentHeight(scrollHelper);
                    if (contentHeight != null) {
                        // This is the largest reachable scroll offset, floored at 0. Example:
                        // content 1000, inset 100 and view 600 give 300.
                        float floatValue = (contentHeight.floatValue() - scrollHelper.topInset) - ViewUtils2.getViewHeight(scrollHelper.scrollView);
                        if (floatValue < 0.0f) {
                            floatValue = 0.0f;
                        }
                        float f = scrollHelper.targetOffset;
                        // A target within range is used as is. A target past the range snaps to
                        // the maximum when it is nearer the maximum than the content end,
                        // otherwise it scrolls to 0. With a maximum of 300, target 500 gives 300
                        // (200 ≤ 500) and target 900 gives 0 (600 > 100).
                        if (f <= floatValue) {
                            scrollY = ClampUtil.roundToInt(f);
                        } else if (f - floatValue <= contentHeight.floatValue() - f) {
                            scrollY = ClampUtil.roundToInt(floatValue);
                        }
                    }
                    ScrollHelper.stopScrolling(scrollHelper);
                    scrollHelper.scrollView.scrollTo(0, scrollY);
                    scrollHelper.settled = true;
                    // This guard ensures listeners are notified at most once.
                    if (!scrollHelper.interrupted) {
                        scrollHelper.interrupted = true;
                        ScrollHelper.notifyInterrupted(scrollHelper);
                        scrollHelper.onInterrupted.invoke();
                    }
                }
            } else if (i == 11) {
                // Nothing to do for this callback
            } else if (i == 12) {
                XappRecordingControlsDialogFragment xappRecordingControlsDialogFragment = (XappRecordingControlsDialogFragment) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                MediaResource resource = RenderState3.currentMediaResource(xappRecordingControlsDialogFragment);
                if (resource != null) {
                    String path = resource.uri.getPath();
                    if (path != null) {
                        File file = new File(path);
                        // Nothing happens unless the media has a file path and both the saved and
                        // the current text are present.
                        String savedText = (String) xappRecordingControlsDialogFragment.savedTextState.getValue();
                        CharSequence currentText = AiEditingHelper.readText(xappRecordingControlsDialogFragment.getComposerView().renderContext, xappRecordingControlsDialogFragment.textFieldHandle);
                        if (savedText != null && currentText != null) {
                            AiEditHolder aiEditHolder = xappRecordingControlsDialogFragment.aiEditHolder;
                            if (aiEditHolder != null) {
                                // The snapshot keeps the text from before this edit so undo can
                                // restore it. hasPrevious records whether an older snapshot lies
                                // beneath it.
                                boolean hasPrevious = !aiEditHolder.undoStack.isEmpty();
                                Stack stack = aiEditHolder.undoStack;
                                EditSnapshot snapshot = new EditSnapshot();
                                snapshot.media = resource;
                                snapshot.text = savedText;
                                snapshot.hasPrevious = hasPrevious;
                                // The volatile write orders the snapshot's field writes before the
                                // push.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                stack.push(snapshot);
                            }
                            AiEditHolder aiEditHolder2 = xappRecordingControlsDialogFragment.aiEditHolder;
                            if (aiEditHolder2 != null) {
                                String mediaId = resource.mediaId;
                                String text = currentText.toString();
                                FbUserSession fbUserSession = xappRecordingControlsDialogFragment.fbUserSession;
                                LifecycleOwner viewLifecycleOwner = xappRecordingControlsDialogFragment.getViewLifecycleOwner();
                                // Results go to the recording adapter's variant 6, and failures go
                                // to variant 17 of this class.
                                RecordingCallbackAdapter onResult = new RecordingCallbackAdapter(xappRecordingControlsDialogFragment, 6);
                                CallbackAdapter3 onFailure = new CallbackAdapter3(xappRecordingControlsDialogFragment, 17);
                                Preconditions2.checkParameterNotNull(text);
                                Preconditions2.checkArgumentNotNull(fbUserSession);
                                SettableFuture future = SettableFuture.create();
                                LazyInstance executorRef = aiEditHolder2.dependencies.backgroundExecutor;
                                ((Executor) executorRef.get()).execute(new AudioProcessTask(aiEditHolder2, future, file, mediaId));
                                FutureCallbacks.addCallback(executorRef, new FutureResultCallback(viewLifecycleOwner, fbUserSession, aiEditHolder2, onFailure, onResult, savedText, text, 3),
                                        future);
                            }
                            VoiceEffectState voiceEffectState = xappRecordingControlsDialogFragment.getRenderState().voiceEffectState;
                            if (voiceEffectState != null) {
                                // Undo is offered as soon as the snapshot is pushed, while
                                // processing is still running.
                                voiceEffectState.undoAvailableEvents.emit(new ToggleEvent(true, 8));
                            }
                            // The UI stays in loading, with the waveform showing processing, until
                            // the result or failure callback ends it.
                            xappRecordingControlsDialogFragment.getRenderState().setRecordingState(RecordingState.LOADING);
                            AudioPlayerWaveformBubbleView audioPlayerWaveformBubbleView = xappRecordingControlsDialogFragment.getWaveformState().waveformView;
                            if (audioPlayerWaveformBubbleView != null) {
                                audioPlayerWaveformBubbleView.showProcessing();
                            }
                        }
                    }
                }
            } else if (i == 13) {
                ((XappRecordingControlsDialogFragment) this.receiver).startTranscription();
            } else if (i == 14) {
                XappRecordingControlsDialogFragment xappRecordingControlsDialogFragment2 = (XappRecordingControlsDialogFragment) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig2 = MigBottomSheetDialogFragment.companion;
                WaveformState waveformState = xappRecordingControlsDialogFragment2.getWaveformState();
                waveformState.editingEnabled = false;
                AudioPlayerWaveformBubbleView audioPlayerWaveformBubbleView2 = waveformState.waveformView;
                if (audioPlayerWaveformBubbleView2 != null) {
                    audioPlayerWaveformBubbleView2.hideProcessing();
                }
                XappRecordingControlsDialogFragment.disableWaveformEditingView(xappRecordingControlsDialogFragment2);
                AiEditHolder aiEditHolder = xappRecordingControlsDialogFragment2.aiEditHolder;
                if (aiEditHolder != null) {
                    // For a Stack, the last element is the most recently pushed snapshot. Its
                    // media is restored without popping, and then the whole history is dropped.
                    EditSnapshot snapshot = (EditSnapshot) ListUtils.lastOrNull(aiEditHolder.undoStack);
                    if (snapshot != null) {
                        ComposerContext2 composerContext2 = xappRecordingControlsDialogFragment2.composerContext;
                        if (composerContext2 != null) {
                            ComposerEventDispatcher.dispatch(composerContext2, new RequestUpdateAiVoiceNoteEvent(snapshot.media, snapshot.hasPrevious));
                        } else {
                            // composerContext must be set before a snapshot is restored; otherwise
                            // this throws.
                            Preconditions2.throwUninitializedProperty("composerContext");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                }
                AiEditHolder aiEditHolder2 = xappRecordingControlsDialogFragment2.aiEditHolder;
                if (aiEditHolder2 != null) {
                    aiEditHolder2.clearHistory();
                }
            } else if (i == 15) {
                XappRecordingControlsDialogFragment xappRecordingControlsDialogFragment3 = (XappRecordingControlsDialogFragment) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig3 = MigBottomSheetDialogFragment.companion;
                RenderState3 renderState = xappRecordingControlsDialogFragment3.getRenderState();
                // While editing, undo only leaves editing mode and rewrites the field from
                // textState, treating null as empty. The stack is not touched.
                if (renderState.recordingState == RecordingState.EDITING) {
                    XappRecordingControlsDialogFragment.disableWaveformEditingView(xappRecordingControlsDialogFragment3);
                    ViewRenderContext renderContext = xappRecordingControlsDialogFragment3.getComposerView().renderContext;
                    ComponentHandle componentHandle = xappRecordingControlsDialogFragment3.textFieldHandle;
                    String str = (String) xappRecordingControlsDialogFragment3.textState.getValue();
                    if (str == null) {
                        str = "";
                    }
                    AiEditingHelper.writeText(renderContext, componentHandle, str);
                } else {
                    AiEditHolder aiEditHolder3 = xappRecordingControlsDialogFragment3.aiEditHolder;
                    if (!(aiEditHolder3 == null || aiEditHolder3.undoStack.isEmpty())) {
                        // Outside editing, the newest snapshot is popped and its text becomes the
                        // current text.
                        EditSnapshot snapshot = (EditSnapshot) aiEditHolder3.undoStack.pop();
                        if (snapshot != null) {
                            MutableStateFlow textState = xappRecordingControlsDialogFragment3.textState;
                            textState.updateValue(snapshot.text);
                            String str2 = (String) textState.getValue();
                            VoiceEffectState voiceEffectState = renderState.voiceEffectState;
                            if (voiceEffectState != null) {
                                voiceEffectState.textEvents.emit(new TextChangeEvent(str2, 7));
                            }
                            AiEditHolder aiEditHolder4 = xappRecordingControlsDialogFragment3.aiEditHolder;
                            boolean z = false;
                            if (aiEditHolder4 != null) {
                                // Undo stays available only while more snapshots remain.
                                z = MessagingHelpers2.intToBoolean(!aiEditHolder4.undoStack.isEmpty() ? 1 : 0, false);
                            }
                            VoiceEffectState voiceEffectState2 = renderState.voiceEffectState;
                            if (voiceEffectState2 != null) {
                                voiceEffectState2.undoAvailableEvents.emit(new ToggleEvent(z, 8));
                            }
                            ComposerContext2 composerContext22 = xappRecordingControlsDialogFragment3.composerContext;
                            if (composerContext22 != null) {
                                ComposerEventDispatcher.dispatch(composerContext22, new RequestUpdateAiVoiceNoteEvent(snapshot.media, snapshot.hasPrevious));
                                // The reattach is posted so it runs after the current view pass.
                                xappRecordingControlsDialogFragment3.getComposerView().post(new ReattachTask(xappRecordingControlsDialogFragment3));
                            } else {
                                Preconditions2.throwUninitializedProperty("composerContext");
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                    }
                }
            } else if (i == 16) {
                XappRecordingControlsDialogFragment.disableWaveformEditingView((XappRecordingControlsDialogFragment) this.receiver);
            } else if (i == 17) {
                XappRecordingControlsDialogFragment xappRecordingControlsDialogFragment4 = (XappRecordingControlsDialogFragment) this.receiver;
                MigBottomSheetCompanion bottomSheetConfig4 = MigBottomSheetDialogFragment.companion;
                WaveformState waveformState = xappRecordingControlsDialogFragment4.getWaveformState();
                AudioPlayerWaveformBubbleView audioPlayerWaveformBubbleView3 = waveformState.waveformView;
                if (audioPlayerWaveformBubbleView3 != null) {
                    audioPlayerWaveformBubbleView3.hideProcessing();
                }
                // The processing indicator is hidden first, and waveform recovery then runs on the
                // storage executor.
                MsngrStorage.of(xappRecordingControlsDialogFragment4.storageRef).execute(new WaveformCallback(waveformState, xappRecordingControlsDialogFragment4));
            } else if (i == 18) {
                ((QpBannerState) this.receiver).bannerState.setValue(null);
            } else if (i == 19) {
                StreamDrainer streamDrainer = (StreamDrainer) this.receiver;
                // compareAndSet lets only one call act per pending request. Concurrent calls
                // return without flushing.
                if (streamDrainer.drainPending.compareAndSet(true, false)) {
                    StreamHolder streamHolder = streamDrainer.streamHolder;
                    // The pending flag is consumed even when the stream is missing or closed, so
                    // nothing is flushed later for this request.
                    if (streamHolder != null && streamDrainer.open.get()) {
                        StreamDrainer.logDebug(streamDrainer, "drainIfNeeded: flushing buffered output");
                        try {
                            streamHolder.output.flush();
                            StreamDrainer.logDebug(streamDrainer, "drainIfNeeded: flush complete");
                        } catch (IOException e) {
                            ErrorLogger errorLogger = ErrorLogger.INSTANCE;
                            errorLogger.e(streamDrainer.tag, "drainIfNeeded", e);
                            // A failed flush discards the channel. Close errors are swallowed so
                            // handleFailure always runs.
                            Channel channel = streamHolder.channel;
                            try {
                                channel.close();
                            } catch (IOException ignored) {
                                // The channel is being discarded anyway
                            }
                            StreamDrainer.handleFailure(streamDrainer, e, IntConstants.ONE);
                        }
                    }
                }
            } else if (i == 20) {
                MwaBinderWatcher.onMwaBinderDeath((MwaBinderWatcher) this.receiver);
            } else {
                // Variants 6 and 7 land here. The perf marker ends on every call, but
                // onContentDrawn runs at most once per controller.
                QuickEmojiPickerController quickEmojiPickerController3 = (QuickEmojiPickerController) this.receiver;
                List list = QuickEmojiPickerController.DEFAULT_ITEMS;
                PickerPerfLogger perfLogger = quickEmojiPickerController3.perfLogger;
                if (perfLogger != null) {
                    PickerPerfLogger.endMarker(perfLogger, null, (short) 2);
                }
                if (!quickEmojiPickerController3.contentDrawnReported) {
                    quickEmojiPickerController3.contentDrawnReported = true;
                    Function0 function = quickEmojiPickerController3.onContentDrawn;
                    if (function != null) {
                        function.invoke();
                    }
                }
            }
        }
        // Every variant except 1 and 2 returns Unit.
        return Unit.INSTANCE;
    }
}
