/*
 * Builds and registers an animation task when invoked. It bundles the UI handler, the four
 * animator controllers and the owning SpringController into one AnimationTask, adds the task to
 * the controller's listener registry if there is one, and returns it wrapped by SwitchedTask with
 * the controller. Each call creates a new task, so invoking twice registers two listeners.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class StartAnimationFunction extends LambdaBase implements Function0 {
    public final SpringController this$0;
    public final Handler $uiHandler;
    public final AnimatorController $startAnimatorRunnable;
    public final AnimatorController $growAnimatorRunnable;
    public final AnimatorController $growAnimator;
    public final AnimatorController $springAnimation;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        SpringController springController = this.this$0;
        Handler handler = this.$uiHandler;
        AnimatorController startAnimatorRunnable = this.$startAnimatorRunnable;
        AnimatorController growAnimatorRunnable = this.$growAnimatorRunnable;
        AnimatorController growAnimator = this.$growAnimator;
        AnimatorController springAnimation = this.$springAnimation;
        AnimationTask animationTask = new AnimationTask(handler, startAnimatorRunnable, growAnimatorRunnable, growAnimator, springAnimation, this.this$0);
        ListenerRegistry registry = springController.registry;
        // With no registry the task is still created, wrapped and returned, but it is not added as
        // a listener.
        if (registry != null) {
            registry.listeners.add(animationTask);
        }
        return SwitchedTask.wrap(animationTask, this.this$0, 40);
    }

    /**
     * The controller comes last in the arguments but is stored in this$0, which invoke() also
     * passes as the AnimationTask's final argument.
     */
    public StartAnimationFunction(Handler handler, AnimatorController startAnimatorRunnable, AnimatorController growAnimatorRunnable, AnimatorController growAnimator, AnimatorController springAnimation, SpringController springController) {
        super(0);
        this.this$0 = springController;
        this.$uiHandler = handler;
        this.$startAnimatorRunnable = startAnimatorRunnable;
        this.$growAnimatorRunnable = growAnimatorRunnable;
        this.$growAnimator = growAnimator;
        this.$springAnimation = springAnimation;
    }
}
