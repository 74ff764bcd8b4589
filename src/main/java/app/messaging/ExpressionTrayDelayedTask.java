/*
 * A no-argument callback whose kind picks one of six effects: updating two holders from animator
 * state, scheduling a delayed runnable, launching a note sync job, starting a looping animation
 * tied to an item index, opening a generated-sticker tray, or posting a runnable to a handler. The
 * active flag gates most branches; in kind 0 it is a value that is stored. Several branches return
 * a wrapper built from the holder or objects they just used, so the caller gets a handle tied to
 * that work. The generic fields change type by kind, so construction must match it.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.presence.api.model.Note;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayGenaiStickerCreationClickedLoggingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;

public final class ExpressionTrayDelayedTask extends Lambda implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final Object state;
    public final boolean active;

    public ExpressionTrayDelayedTask(int kind, Object primary, Object secondary, Object extra, Object state, boolean active) {
        super(0);
        this.kind = kind;
        this.active = active;
        this.secondary = secondary;
        this.state = state;
        this.primary = primary;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                AnimatorController animatorController = (AnimatorController) this.primary;
                AnimatorController animatorController2 = (AnimatorController) this.extra;
                boolean extraRunning = ListUtils.isActive(animatorController2);
                boolean isActive = this.active;
                boolean isRunning = ListUtils.isActive((AnimatorController) this.secondary);
                boolean isMatchingType = DrawableFactory.isMatchingType(((DataSource) this.state).payload);
                boolean shouldActivate = false;
                // All four conditions must hold. For example, if extra is already active,
                // shouldActivate stays false even when the other three are true.
                if (!extraRunning && isActive && isRunning && isMatchingType) {
                    shouldActivate = true;
                }
                animatorController.setValue(shouldActivate);
                // extra receives the raw flag, and this branch reads the same holder at its top on
                // a later call.
                animatorController2.setValue(isActive);
                return null;
            case 1:
                // Created on every call, even when it is not posted, because the returned wrapper
                // takes it.
                DelayedRunnable delayedRunnable = new DelayedRunnable((MutableStateHolder2) this.extra);
                // With a pending event and active=true, it posts after 1000 ms. With no pending
                // event and active=false, primary is released. The other two combinations do
                // neither.
                if (((TrayState) this.state).pendingEvent != null) {
                    if (this.active) {
                        ((Handler) ViewHelpers.unwrapFieldB(this.secondary)).postDelayed(delayedRunnable, 1000);
                    }
                } else if (!this.active) {
                    ResultWrapper.release(this.primary);
                }
                // Returned in every case, bundling secondary with the runnable.
                return TaskDispatcher2.wrapDispatcher(this.secondary, delayedRunnable, 116);
            case 2:
                boolean isActiveNote = this.active;
                if (isActiveNote) {
                    NoteState noteState = (NoteState) this.state;
                    Note note = noteState.note;
                    // With no note, or when inactive, no job is launched and the holder is left as
                    // it was.
                    if (note != null) {
                        Object syncTarget = this.secondary;
                        AnimatorController jobHolder = (AnimatorController) this.primary;
                        long noteId = note.noteId;
                        ServiceLocator7 provider = ServiceLocator4.getProvider(noteState.session, 115646);
                        // The job already attached to the holder is cancelled before a new one is
                        // launched, so each run replaces the previous sync.
                        Job attachedJob = (Job) DrawableFactory.getAttachedJob(jobHolder);
                        if (attachedJob != null) {
                            attachedJob.cancel(null);
                        }
                        LifecycleCoroutineScope scope = noteState.scope;
                        // Without a lifecycle scope, null is stored, clearing the holder's job.
                        Job launch = scope != null ? CoroutineLauncher2.launch(new NotesSyncContinuation(provider, syncTarget, null, 5, noteId), scope) : null;
                        jobHolder.setValue(launch);
                    }
                }
                // Returned whether or not a job was launched, carrying the holder and the flag.
                return DrawableFactory.wrap(new ActionTask(15, this.primary, isActiveNote));
            case 3:
                if (this.active) {
                    AnimatorController animatorHolder = (AnimatorController) this.secondary;
                    // Any earlier animator in the holder is cancelled before a new one replaces it
                    // at the end of this branch.
                    ViewHelpers2Kt.cancelAnimator(animatorHolder);
                    ComponentContext4 componentContext4 = (ComponentContext4) this.primary;
                    Object listenerTarget = this.extra;
                    int itemIndex = ((IndexHolder) this.state).index;
                    // The offset lands in the end slot on a match, otherwise in the start slot.
                    int offsetSlot = RuntimeHelpers.matches(componentContext4, listenerTarget) ? 1 : 0;
                    double position = (double) itemIndex;
                    // sin stays in [-1, 1], so duration runs from 2500 to 3500. Index 0 gives
                    // 3000; index 1 gives sin(1.3)*500 ≈ 481.8, cast to 481, so 3481.
                    long duration = ((long) (Math.sin(1.3d * position) * 500.0d)) + 3000L;
                    // The input to hashFloat is cos(0.7*index)*0.8+2.5, which lies in [1.7, 3.3].
                    // Its result is rounded to the nearest whole number and negated.
                    float offset = -((float) Math.rint((double) ((float) UiHelpers.hashFloat(componentContext4, ((float) (Math.cos(position * 0.7d) * 0.800000011920929d)) + 2.5f))));
                    float[] values = new float[2];
                    values[0] = 0.0f;
                    values[offsetSlot] = offset;
                    ValueAnimator animator = ValueAnimator.ofFloat(values);
                    animator.setDuration(duration);
                    // Start delay grows with the index; index 2 waits 700.
                    animator.setStartDelay((long) (350.0d * position));
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    // Mode 2 is ValueAnimator.REVERSE and count -1 is INFINITE, so the value
                    // swings back and forth until cancelled.
                    animator.setRepeatMode(2);
                    animator.setRepeatCount(-1);
                    AnimatorUpdateDispatcher.attachListener(animator, listenerTarget, 15);
                    AnimatorStarter.start(animator);
                    // Stored so that the cancel step above can reach it on the next active call.
                    animatorHolder.setValue(animator);
                }
                return ActionHandler4.wrapHandler(this.secondary, 108);
            case 4:
                if (this.active) {
                    // ensureLoaded runs before the click event is posted or the tray opened.
                    ServiceLocator2.ensureLoaded(83300);
                    EventBus3 eventBus3 = (EventBus3) this.secondary;
                    eventBus3.post(ExpressionTrayGenaiStickerCreationClickedLoggingEvent.INSTANCE);
                    ComposerInstance composerInstance = (ComposerInstance) this.state;
                    FbUserSession fbUserSession = composerInstance.userSession;
                    Context context = (Context) this.primary;
                    ThreadKey threadKey = ((AdminState) this.extra).threadKey;
                    Fragment fragment = composerInstance.fragment;
                    LifecycleOwner lifecycleOwner = null;
                    FragmentManager fragmentManager;
                    // Without a fragment, both the fragment manager and the lifecycle owner passed
                    // to the tray are null.
                    if (fragment != null) {
                        fragmentManager = fragment.getChildFragmentManager();
                        lifecycleOwner = fragment.getViewLifecycleOwner();
                    } else {
                        fragmentManager = null;
                    }
                    // The tray gets the admin thread key and the composer's own thread key, plus a
                    // callback built on the event bus.
                    ExpressionTrayLauncher.open(context, fragmentManager, lifecycleOwner, fbUserSession, threadKey, composerInstance.threadKey, "search_home_generated_sticker_fragment_tag", CallbackFactory.createCallback(eventBus3, 16), false);
                }
                return Unit.INSTANCE;
            default:
                Function0 function0;
                if (this.active) {
                    Handler handler = (Handler) this.primary;
                    Runnable runnable = (Runnable) this.secondary;
                    // Delay 0 queues the runnable on the handler's thread instead of running it
                    // inline.
                    handler.postDelayed(runnable, 0);
                    function0 = SwitchTask.create(handler, this.extra, runnable, this.state, 42);
                } else {
                    // The inactive path only checks that state is non-null and returns an empty
                    // placeholder.
                    DrawableFactory.validateNonNull(this.state);
                    function0 = ComponentQuery.empty(65);
                }
                return DrawableFactory.wrap(function0);
        }
    }
}
