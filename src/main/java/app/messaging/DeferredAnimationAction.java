/*
 * Runs one of three deferred actions selected by kind, each gated by the enabled flag given at
 * construction: launching a task in a coroutine scope, fading an alpha target from 1 to 0 while
 * tracking the running animator, or loading an animated emoji into a state holder. The three
 * stored objects are untyped and each branch casts them to the types it needs, so kind and the
 * objects passed in must match. Only the fade branch returns a value; the other two return null.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.facebook.presence.note.animatedemoji.NotesAnimatedEmoji;

import kotlin.jvm.functions.Function0;

public final class DeferredAnimationAction extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0 launches, 1 fades, and any other value runs the emoji
     * branch.
     */
    public final int kind;
    public final Object state;
    public final boolean enabled;
    public final Object target;
    public final Object owner;

    /**
     * Parameters are stored out of order: obj becomes owner, obj2 becomes target and obj3 becomes
     * state.
     */
    public DeferredAnimationAction(int i, Object obj, Object obj2, Object obj3, boolean z) {
        super(0);
        this.kind = i;
        this.state = obj3;
        this.enabled = z;
        this.target = obj2;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // When disabled nothing is launched and null is returned.
                if (this.enabled) {
                    CoroutineScope scope = (CoroutineScope) this.owner;
                    CoroutineLauncher2.launch(new FragmentTask(this.target, this.state, null, 6), scope);
                    return null;
                }
                return null;
            case 1:
                AnimationSpec animationSpec = (AnimationSpec) this.state;
                DecelerateInterpolator interpolator = AnimationSpec.INTERPOLATOR;
                AnimatedAlpha target;
                AnimatorController animatorController;
                // Both the spec's flag and this action's flag must be set to animate; otherwise
                // the alpha snaps to 1 and the controller is cleared.
                if (animationSpec.enabled && this.enabled) {
                    target = (AnimatedAlpha) this.target;
                    target.setAlpha(Float.valueOf(1.0f));
                    animatorController = (AnimatorController) this.owner;
                    CoroutineUtils.ensureInitialized();
                    Animator animator = (Animator) animatorController.value;
                    // An animator left from an earlier run is cancelled before the new one
                    // replaces it, so the old fade stops updating the same alpha.
                    if (animator != null) {
                        animator.cancel();
                    }
                    ValueAnimator animatorOfFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                    // The fade runs from 1.0 to 0.0 over 275 milliseconds with the shared
                    // decelerate interpolator.
                    animatorOfFloat.setDuration(275L);
                    animatorOfFloat.setInterpolator(AnimationSpec.INTERPOLATOR);
                    animatorOfFloat.addUpdateListener(new AnimatorUpdateDispatcher(target, 8));
                    AnimatorStarter.start(animatorOfFloat);
                    // The new animator is stored so the next invocation can cancel it.
                    animatorController.setValue(animatorOfFloat);
                } else {
                    animatorController = (AnimatorController) this.owner;
                    CoroutineUtils.ensureInitialized();
                    Animator animator2 = (Animator) animatorController.value;
                    if (animator2 != null) {
                        animator2.cancel();
                    }
                    animatorController.setValue(null);
                    target = (AnimatedAlpha) this.target;
                    target.setAlpha(Float.valueOf(1.0f));
                }
                // Both paths end here, returning a wrapper around a dispatcher that holds the
                // alpha target and the controller.
                TaskDispatcher2 dispatcher = new TaskDispatcher2(target, animatorController, 67);
                return new ActionWrapper2(dispatcher);
            default:
                EmojiAnimationState emojiState = (EmojiAnimationState) this.state;
                // Only animated emoji states are loaded; the fetched emoji replaces the holder's
                // value and a callback built for that holder is passed along.
                if (emojiState.animated && this.enabled) {
                    NotesAnimatedEmoji notesAnimatedEmoji = (NotesAnimatedEmoji) ServiceLocator7.resolveLazy(this.owner);
                    String noteEmoji = emojiState.emojiName;
                    MutableStateHolder2 target2 = (MutableStateHolder2) this.target;
                    target2.setValue(notesAnimatedEmoji.getAnimatedEmoji(noteEmoji, StateCallbacks.forState(target2, 47)));
                }
                return null;
        }
    }
}
