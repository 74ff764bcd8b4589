/*
 * Handles LifecycleEventObserver events with a per-case action chosen by caseId, each casting the
 * single target to the type it needs. Cases 3 and 6 set flagA from the event, while cases 4 and 7
 * set flagB from whether the owner's lifecycle is at least STARTED, and each of them then
 * notifies. The largest branch, case 8, dismantles an audience dial on ON_DESTROY. It cancels
 * jobs, empties lists, disables scrolling and the flow source, resets dial indices to
 * Integer.MIN_VALUE and dismisses any dialog.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;
import android.app.Dialog;
import android.view.Choreographer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.messaging.quicksnap.creation.audiencedial.dial.composer.MsgrQuicksnapAudienceDialBinder;
import com.facebook.messaging.quicksnap.creation.audiencedial.dial.view.MsgrQuicksnapAudienceDialView;
import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;
import com.facebook.presence.note.music.player.NotesMusicGrootComponent$Companion;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SwitchingStateObserver implements LifecycleEventObserver, LifecycleObserver {
    /**
     * Values 0 to 10 pick a branch; any other value takes the default, which moves the composer
     * state to background on ON_STOP.
     */
    public final int caseId;
    public final Object target;

    @NeverInline
    public SwitchingStateObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.caseId) {
            case 0:
                Preconditions2.requireEvent(event);
                if (event == Lifecycle.Event.ON_STOP) {
                    LifecycleHelpers.release(this.target);
                    return;
                }
                return;
            case 1:
                Preconditions2.requireEvent(event);
                LifecycleHelpers.handleEvent(this.target, event);
                return;
            case 2:
                Preconditions2.requireEvent(event);
                // Lifecycle.Event declares ON_CREATE, ON_START, ON_RESUME, ON_PAUSE in that order,
                // so ordinal 3 is ON_PAUSE and onAttach runs at pause.
                if (event.ordinal() == 3) {
                    ((Acceptor) this.target).onAttach();
                    return;
                }
                return;
            case 3:
                // The result of ordinalChecked drives the flag: 1 sets flagA true and 4 sets it
                // false. Any other value leaves the gate untouched and sends no notification.
                int i = IteratorUtil.ordinalChecked(event, 1);
                if (i != 1) {
                    if (i == 4) {
                        VisibilityGate gate = (VisibilityGate) this.target;
                        gate.flagA = false;
                        VisibilityGate.notifyIfChanged(gate);
                        return;
                    }
                    return;
                }
                VisibilityGate gate2 = (VisibilityGate) this.target;
                gate2.flagA = true;
                VisibilityGate.notifyIfChanged(gate2);
                return;
            case 4:
                Preconditions2.requireOwner(source);
                VisibilityGate gate3 = (VisibilityGate) this.target;
                // Unlike case 3, this case acts on every event and recomputes flagB from the
                // owner's current state. A RESUMED owner gives true; a CREATED one gives false.
                gate3.flagB = ProviderFactory.lifecycleOf(source).isAtLeast(Lifecycle.State.STARTED);
                VisibilityGate.notifyIfChanged(gate3);
                return;
            case 5:
                Preconditions2.requireEvent(event);
                if (event == Lifecycle.Event.ON_STOP) {
                    ThrottledTask task = (ThrottledTask) this.target;
                    // The check and the flush happen under the task's lock, so flush(false) runs
                    // only if a run is pending and the task is enabled at that moment.
                    synchronized (task) {
                        if (task.pendingRun && task.enabled) {
                            task.flush(false);
                        }
                    }
                    return;
                }
                return;
            case 6:
                // Same pattern as case 3, applied to a VisibilityLatch.
                int i2 = IteratorUtil.ordinalChecked(event, 1);
                if (i2 != 1) {
                    if (i2 != 4) {
                        return;
                    }
                    VisibilityLatch latch = (VisibilityLatch) this.target;
                    latch.flagA = false;
                    VisibilityLatch.notifyListener(latch);
                    return;
                }
                VisibilityLatch latch2 = (VisibilityLatch) this.target;
                latch2.flagA = true;
                VisibilityLatch.notifyListener(latch2);
                return;
            case 7:
                Preconditions2.requireOwner(source);
                VisibilityLatch latch3 = (VisibilityLatch) this.target;
                // Same pattern as case 4, applied to a VisibilityLatch.
                latch3.flagB = ProviderFactory.lifecycleOf(source).isAtLeast(Lifecycle.State.STARTED);
                VisibilityLatch.notifyListener(latch3);
                return;
            case 8:
                Preconditions2.requireEvent(event);
                if (event == Lifecycle.Event.ON_DESTROY) {
                    AudienceViewModel viewModel = (AudienceViewModel) this.target;
                    // The action binder is unbound and the views released before pending handler
                    // work is removed and the option jobs cancelled. Either job may be null and is
                    // then skipped.
                    ActionBinder actionBinder = viewModel.actionBinder;
                    if (actionBinder != null) {
                        actionBinder.unbind();
                    }
                    AudienceViewModel.releaseViews(viewModel);
                    viewModel.handler.removeCallbacksAndMessages(null);
                    AudienceOptionHolder optionHolder = viewModel.optionHolder;
                    Job job = optionHolder.helperC;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Job job2 = optionHolder.helperB;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    // Items are reset to the shared empty list rather than to null.
                    optionHolder.items = EmptyList.INSTANCE;
                    AudienceDialHolder dialHolder = viewModel.dialHolder;
                    // Everything below needs a dial holder; without one, destroy stops after the
                    // option cleanup.
                    if (dialHolder != null) {
                        MsgrQuicksnapAudienceDialBinder binder = dialHolder.binder;
                        viewModel.pendingDialog = null;
                        MsgrQuicksnapAudienceDialView dialView = binder.dialView;
                        if (dialView != null) {
                            dialView.binder = null;
                        }
                        ScrollController scrollController = binder.scrollState;
                        scrollController.disable(ScrollSource.TOUCH);
                        scrollController.disable(ScrollSource.VOLUME_KEY);
                        DialFlowSource flowSource = binder.flowSource;
                        // If the flow source's state reads false, it is set, any pending work is
                        // flushed and the source is reset. setEnabled(false) runs in both cases.
                        if (!ColorUtils2.readBooleanState(flowSource.state)) {
                            ColorUtils2.applyWithoutValue(true, flowSource.state);
                            if (flowSource.pending) {
                                DialFlowSource.flushPending(flowSource);
                            }
                            DialFlowSource.reset(flowSource);
                        }
                        flowSource.setEnabled(false);
                        if (dialView != null) {
                            DialController controller = dialView.viewState;
                            // Dial state is cleared only when a ring host is present. Each item is
                            // removed from the layout before the ring itself is cleared.
                            if (controller.ringHost != null) {
                                RingAnimator ringAnimator = controller.ringAnimator;
                                ringAnimator.reset();
                                ringAnimator.isRunning = false;
                                DialState dialState = controller.state;
                                for (DialItem item : dialState.items) {
                                    controller.getLayout().remove(item);
                                }
                                ImmersiveCenterRing ring = controller.ring;
                                if (ring == null) {
                                    // A missing ring is treated as an error. The exception from
                                    // createAndThrow propagates, so none of the later teardown
                                    // steps run.
                                    Preconditions2.failMissing("ring");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                ring.clear();
                                DialController.resetRing(null, controller);
                                controller.getLayout().setEmpty(EmptyList.INSTANCE);
                                // Every index here (selectedIndex, the window's min, max and
                                // center, and lastIndex) is set to Integer.MIN_VALUE in the same
                                // pass, so they stay consistent with one another.
                                dialState.selectedIndex = Integer.MIN_VALUE;
                                ItemList itemList = dialState.itemList;
                                itemList.items = EmptyList.INSTANCE;
                                itemList.visibleItems = EmptyList.INSTANCE;
                                itemList.focused = null;
                                IndexWindow indexWindow = dialState.window;
                                indexWindow.minIndex = Integer.MIN_VALUE;
                                indexWindow.maxIndex = Integer.MIN_VALUE;
                                indexWindow.centerIndex = Integer.MIN_VALUE;
                                dialState.lastIndex = Integer.MIN_VALUE;
                            }
                        }
                        binder.selectionAdapter.observer.close();
                        DialogController dialogController = dialHolder.helper;
                        if (dialogController != null) {
                            // The controller is cancelled before its dialog is dismissed, and the
                            // dialog field is nulled even when no dialog was showing.
                            dialogController.cancel();
                            Dialog dialog = dialogController.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            dialogController.dialog = null;
                        }
                        dialHolder.dialView.clear();
                        // Nulling dialHolder makes a repeated ON_DESTROY skip this whole block.
                        viewModel.dialHolder = null;
                        return;
                    }
                    return;
                }
                return;
            case 9:
                Preconditions2.requireEvent(event);
                if (event == Lifecycle.Event.ON_DESTROY) {
                    FrameQueue frameQueue = (FrameQueue) this.target;
                    // On destroy, queued frames are dropped, the scheduler is cancelled and the
                    // frame callback is removed from the Choreographer singleton, so no pending
                    // frame callback fires for this queue.
                    frameQueue.queue.clear();
                    frameQueue.frameScheduler.cancel();
                    Choreographer.getInstance().removeFrameCallback(frameQueue.frameCallback);
                    return;
                }
                return;
            case 10:
                Preconditions2.requireEvent(event);
                if (event == Lifecycle.Event.ON_PAUSE) {
                    // Gathers every element of every slot, keeps only music models, then keeps
                    // their non-null music ids. For example, elements [music with id "a", a text
                    // element, music with null id] yield ["a"]. Each id is then passed to
                    // playMusic with the NOTES_MUSIC origin.
                    List elements = new ArrayList();
                    for (CarouselSlot slot : (List<CarouselSlot>) this.target) {
                        CollectionUtils.addAll(slot.item.elements, elements);
                    }
                    ArrayList musicElements = new ArrayList();
                    for (Object obj : elements) {
                        if (obj instanceof StatusElementModel$StatusMusicElementModel) {
                            musicElements.add(obj);
                        }
                    }
                    AbstractCollection<String> musicIds = new ArrayList();
                    Iterator iterator = musicElements.iterator();
                    while (iterator.hasNext()) {
                        String musicId = ((StatusElementModel$StatusMusicElementModel) iterator.next()).getMusicId();
                        if (musicId != null) {
                            musicIds.add(musicId);
                        }
                    }
                    Iterator idIterator = ListUtils2.copyOf(musicIds).iterator();
                    while (idIterator.hasNext()) {
                        NotesMusicGrootComponent$Companion.playMusic(PlayerOrigin.NOTES_MUSIC, (String) idIterator.next());
                    }
                    return;
                }
                return;
            default:
                Preconditions2.requireEvent(event);
                if (event == Lifecycle.Event.ON_STOP) {
                    ((ComposerStateHolder) this.target).state.setBackground(Background.BACKGROUND);
                    return;
                }
                return;
        }
    }
}
