/*
 * A task whose behaviour is chosen by kind: 0 drives an animatable drawable read from the target's
 * state, 1 activates a hearts powerup for a key, and any other value launches target as a job.
 * isCancelled reports true when the condition for the kind is met, and run performs the action;
 * run does not check that condition itself.
 */
package app.messaging;

import android.graphics.drawable.Animatable;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;

public final class ConditionalRunnable2 implements RunnableTask {
    /**
     * 0 and 1 select their own branches, and every other value shares the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @NeverInline
    public ConditionalRunnable2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // X.RunnableTask
    public boolean isCancelled() {
        // Every break leads to return true; every other path returns false.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 is true only when a drawable exists, is not running and the flag is
                    // set. Example: a stopped drawable with flag true gives true, and a running
                    // drawable gives false.
                    OptionalValue optionalValue = (OptionalValue) DrawableFactory.readState(this.target);
                    Animatable animatableDrawable = optionalValue.value;
                    if (animatableDrawable != null && !animatableDrawable.isRunning() && optionalValue.flag) {
                        break;
                    }
                    return false;
                }
            case 1:
                {
                    HeartsPowerupController heartsPowerupController = (HeartsPowerupController) this.target;
                    String str = ((PowerupKey) this.argument).key;
                    NullChecks.checkNotNull(str);
                    // The powerup state is looked up by key; the result is true only when both
                    // weak view references still hold views that are ready, and a cleared
                    // reference gives false.
                    PowerupState powerupState = (PowerupState) ((PowerupMap) ServiceLocator7.getOrThrow(heartsPowerupController.powerupMap)).states.get(str);
                    if (powerupState != null) {
                        Reference firstView = powerupState.firstView;
                        if (firstView != null) {
                            PannableView pannableView = (PannableView) firstView.get();
                            if (pannableView != null && pannableView.isReady()) {
                                Reference secondView = powerupState.secondView;
                                if (secondView != null) {
                                    PannableView pannableView2 = (PannableView) secondView.get();
                                    if (pannableView2 != null && pannableView2.isReady()) {
                                        break;
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                    }
                    return false;
                }
            default:
                // Identity comparison: true only when argument is exactly IDLE.
                if (this.argument == LoadState.IDLE) {
                    break;
                }
                return false;
        }
        return true;
    }

    @Override // X.RunnableTask
    public void run() {
        switch (this.kind) {
            case 0:
                {
                    // The state is read again when run executes, so a drawable that has become
                    // null since isCancelled makes run do nothing.
                    Animatable animatableDrawable = ((OptionalValue) DrawableFactory.readState(this.target)).value;
                    if (animatableDrawable != null) {
                        DispatcherHandle dispatcher = DispatcherProvider.getDefault();
                        MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) this.argument;
                        // The animation job runs on the default dispatcher and receives argument
                        // as its state holder.
                        CoroutineLauncher2.launch(new AnimationJob(animatableDrawable, mutableStateHolder2, null, 49), dispatcher);
                        return;
                    }
                    break;
                }
            case 1:
                {
                    HeartsPowerupController heartsPowerupController = (HeartsPowerupController) this.target;
                    String str = ((PowerupKey) this.argument).key;
                    // Marks the powerup for this key ACTIVE.
                    heartsPowerupController.setStatus(PowerupStatus.ACTIVE, str);
                    return;
                }
            default:
                {
                    DispatcherHandle dispatcher = DispatcherProvider.getDefault();
                    // The default branch launches target on the default dispatcher with the fixed
                    // argument 61.
                    JobLaunchers.launchJob(this.target, dispatcher, 61);
                    break;
                }
        }
    }
}
