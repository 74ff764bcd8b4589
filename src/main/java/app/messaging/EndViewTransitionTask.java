/*
 * Runnable posted after a view animation ends. It ends the container's transition on the view,
 * then marks the effect complete on the operation taken from the effect's info.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public final class EndViewTransitionTask implements Runnable {
    public final View view;
    public final ViewAnimationEffect effect;
    public final ViewGroup container;
    public static final String __redex_internal_original_name = "DefaultSpecialEffectsController$AnimationEffect$onCommit$1$$ExternalSyntheticLambda0";

    public EndViewTransitionTask(View view, ViewGroup viewGroup, ViewAnimationEffect effect) {
        this.container = viewGroup;
        this.view = view;
        this.effect = effect;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ending the view transition first lets the container finish removing the view before the
        // operation learns the effect is done.
        this.container.endViewTransition(this.view);
        ((OperationInfo) this.effect.info).operation.completeEffect(this.effect);
    }
}
