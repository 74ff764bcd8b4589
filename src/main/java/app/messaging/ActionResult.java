/*
 * Stores a kind and a view-model holder, and its animation-end callback returns without acting on
 * either.
 */
package app.messaging;

public final class ActionResult implements AnimationEndListener5 {
    public final int kind;
    public final Object holder;

    public ActionResult(ViewModelHolder viewModelHolder, int i) {
        this.kind = i;
        this.holder = viewModelHolder;
    }

    @Override // app.messaging.AnimationEndListener5
    public void onAnimationEnd() {
    }
}
