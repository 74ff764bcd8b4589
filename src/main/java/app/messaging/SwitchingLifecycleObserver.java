/*
 * Routes DefaultLifecycleObserver callbacks to per-case actions chosen by caseId, each applied to
 * the single target object cast to the type that case needs. Many onDestroy cases first check that
 * the callback's owner is the one the target recorded, so an observer left over from an earlier
 * owner does nothing. In onDestroy only cases 0 and 1 end with break, so only they reach
 * ProviderFactory.detachObserver after the switch. In onResume only case 1 does, and only when its
 * owner check fails.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.litho.BaseMountingView;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.quicksnap.creation.engine.appjob.MsgrQuicksnapCreationEngineStarterImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

public final class SwitchingLifecycleObserver implements DefaultLifecycleObserver, LifecycleObserver {
    /**
     * Cases are spread across callbacks: 0 to 8, 10 and 12 to 14 in onDestroy; 9 and 11 in
     * onPause; 1, 9 and 11 in onResume; 15 and 16 in onStart; 15 and 17 in onStop. An id a
     * callback does not list makes that callback a no-op.
     */
    public final int caseId;
    public final Object target;

    @NeverInline
    public SwitchingLifecycleObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    public static void attach(Lifecycle lifecycle, Object obj, int i) {
        lifecycle.addObserver(new SwitchingLifecycleObserver(obj, i));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        switch (this.caseId) {
            case 0:
                Preconditions2.requireOwner(lifecycleOwner);
                LithoHost lithoHost = (LithoHost) this.target;
                // Only the owner the host was bound to triggers teardown. savedState receives
                // A0N's result before A0R is invoked on the same tree, and the references are then
                // cleared so the host keeps nothing from this owner.
                if (lithoHost.owner == lifecycleOwner) {
                    ComponentTree componentTree = lithoHost.componentTree;
                    if (componentTree != null) {
                        lithoHost.savedState = componentTree.A0N();
                        componentTree.A0R();
                    }
                    lithoHost.componentTree = null;
                    lithoHost.treeRef = null;
                    LithoView lithoView = lithoHost.view;
                    if (lithoView != null) {
                        lithoView.A15(null);
                    }
                    lithoHost.view = null;
                    lithoHost.pendingState = null;
                    // unbind runs while owner and parent are still set; they are nulled only
                    // afterwards.
                    LithoHost.unbind(lifecycleOwner, lithoHost);
                    lithoHost.owner = null;
                    lithoHost.parent = null;
                }
                break;
            case 1:
                Preconditions2.requireOwner(lifecycleOwner);
                LithoHost lithoHost2 = (LithoHost) this.target;
                // This case matches on resumeOwner rather than owner and clears only the view and
                // resume fields, leaving componentTree and savedState untouched.
                if (lithoHost2.resumeOwner == lifecycleOwner) {
                    LithoView lithoView2 = lithoHost2.view;
                    if (lithoView2 != null) {
                        lithoView2.A15(null);
                    }
                    lithoHost2.view = null;
                    lithoHost2.pendingState = null;
                    lithoHost2.resumeOwner = null;
                    lithoHost2.parentRef = null;
                }
                break;
            case 2:
                Preconditions2.requireOwner(lifecycleOwner);
                // PendingHost state is static and shared, so it is cleared only when both the
                // recorded owner and target match this observer; a binding made since by another
                // owner or target survives.
                if (PendingHost.boundOwner == lifecycleOwner && PendingHost.boundTarget == this.target) {
                    Job job = PendingHost.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    PendingHost.job = null;
                    PendingHost.boundOwner = null;
                    PendingHost.boundTarget = null;
                    return;
                }
                return;
            case 3:
                ((Job) this.target).cancel(null);
                return;
            case 4:
                Preconditions2.requireOwner(lifecycleOwner);
                DelayedPoster delayedPoster = (DelayedPoster) this.target;
                if (delayedPoster.owner == lifecycleOwner) {
                    // Removing every pending callback and message first keeps work queued before
                    // destroy from running; only the PosterTask with id 3 is then posted.
                    delayedPoster.handler.removeCallbacksAndMessages(null);
                    DelayedPoster.post(delayedPoster, new PosterTask(delayedPoster, 3));
                    return;
                }
                return;
            case 5:
                Preconditions2.requireOwner(lifecycleOwner);
                ViewDetachListener listener = (ViewDetachListener) this.target;
                if (lifecycleOwner == listener.attachedOwner) {
                    listener.onViewDetached();
                    return;
                }
                return;
            case 6:
                Preconditions2.requireOwner(lifecycleOwner);
                DelayedCounterPoster poster = (DelayedCounterPoster) this.target;
                if (lifecycleOwner == poster.owner) {
                    // The counter is bumped before the new task is built, so the task carries a
                    // generation newer than any earlier one. For example, a counter at 4 becomes 5
                    // and the CounterTask gets 5.
                    int generation = poster.counter.incrementAndGet();
                    poster.handler.removeCallbacksAndMessages(null);
                    DelayedCounterPoster.post(poster, new CounterTask(poster, generation, 1));
                    return;
                }
                return;
            case 7:
                CloseFriendsFeedFragmentNavigation navigation = (CloseFriendsFeedFragmentNavigation) this.target;
                // There is no owner check. The consumption flag is cleared before the flush, so
                // the flush already sees it as false.
                navigation.consumptionPending = false;
                CloseFriendsFeedFragmentNavigation.flushPendingCallbacks(navigation);
                return;
            case 8:
                CloseFriendsFeedFragmentNavigation navigation2 = (CloseFriendsFeedFragmentNavigation) this.target;
                navigation2.undoObserversRegistered = false;
                AtomicFlagHolder flagHolder = navigation2.pendingUndo;
                if (flagHolder != null) {
                    flagHolder.flagA.set(false);
                    flagHolder.flagB.set(false);
                    flagHolder.flag = false;
                    // The holder is detached from the navigation only if it is still the pending
                    // one, but its helperB text callback runs either way.
                    if (navigation2.pendingUndo == flagHolder) {
                        navigation2.pendingUndo = null;
                    }
                    flagHolder.helperB.text.invoke();
                    return;
                }
                return;
            case 10:
                StoryRingFlowLauncher.endFlow((StoryRingFlowLauncher) this.target, IntConstants.END_REASON, null);
                return;
            case 12:
                ((ComponentTree) this.target).A0R();
                return;
            case 13:
                RefCountedHandle handle = HandleHost.resolve((HandleHost) this.target).handle;
                if (handle != null) {
                    // The count changes under the handle's lock. A count already at 0 stays 0, so
                    // extra destroys never make it negative. Going from 1 to 0 posts releaseTask
                    // to run after 60000 ms, which is 60 seconds.
                    synchronized (handle) {
                        int count = handle.refCount;
                        if (count > 0) {
                            count--;
                            handle.refCount = count;
                            // Last reference dropped: release the handle after a delay.
                            if (count == 0) {
                                handle.handler.postDelayed(handle.releaseTask, 60000L);
                            }
                        }
                    }
                    return;
                }
                return;
            case 14:
                Preconditions2.requireOwner(lifecycleOwner);
                ObserverRegistry2 registry = (ObserverRegistry2) this.target;
                Set set = registry.observerSet;
                // Each destroyed owner leaves the set. Once the set is empty, the map is cleared
                // and an empty map is emitted, even when the owner removed was not in it.
                set.remove(lifecycleOwner);
                if (set.isEmpty()) {
                    registry.map.clear();
                    registry.sink.emit(MapFactory2.emptyMap());
                    return;
                }
                return;
            default:
                return;
        }
        // Reached only by cases 0 and 1, which break instead of returning.
        ProviderFactory.detachObserver(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner owner) {
        switch (this.caseId) {
            case 9:
                CloseFriendsFeedController.pause((CloseFriendsFeedController) this.target);
                return;
            // Paired with the same case in onResume, so the listener is registered on the host
            // only between resume and pause.
            case 11:
                ViewBinding binding = (ViewBinding) this.target;
                ArgChecker.requireTarget(((ViewHolderBase) binding).host).unregisterListener(binding.binding);
                return;
            default:
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner lifecycleOwner) {
        switch (this.caseId) {
            case 1:
                Preconditions2.requireOwner(lifecycleOwner);
                LithoHost lithoHost = (LithoHost) this.target;
                // With a matching owner, the view is told to mount for MountReason.LIFECYCLE. With
                // a different owner, the break leads to detachObserver, removing this observer
                // from that owner.
                if (lithoHost.resumeOwner == lifecycleOwner) {
                    BaseMountingView baseMountingView = lithoHost.view;
                    if (baseMountingView != null) {
                        baseMountingView.DeL(MountReason.LIFECYCLE);
                        return;
                    }
                    return;
                }
                break;
            case 9:
                CloseFriendsFeedController.resume((CloseFriendsFeedController) this.target);
                return;
            case 11:
                ViewBinding binding = (ViewBinding) this.target;
                ArgChecker.requireTarget(((ViewHolderBase) binding).host).registerListener(binding.binding);
                return;
            default:
                return;
        }
        ProviderFactory.detachObserver(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        switch (this.caseId) {
            case 15:
                EngineEffectPerformer performer = (EngineEffectPerformer) this.target;
                // Case 15 launches a SurfaceTask in the engine's scope with true on start and with
                // false in onStop, so the two callbacks act as a pair.
                SurfaceTask task = new SurfaceTask(performer, null, 3, true);
                CoroutineLauncher2.launch(task, performer.engine.scope);
                return;
            case 16:
                ((MsgrQuicksnapCreationEngineStarterImpl) this.target).start();
                return;
            default:
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner lifecycleOwner) {
        switch (this.caseId) {
            case 15:
                EngineEffectPerformer performer = (EngineEffectPerformer) this.target;
                SurfaceTask task = new SurfaceTask(performer, null, 3, false);
                CoroutineLauncher2.launch(task, performer.engine.scope);
                return;
            case 17:
                // Case 17 releases the target on every stop, with no owner check.
                LifecycleHelpers.release(this.target);
                return;
            default:
                return;
        }
    }
}
