package app.messaging;

import android.animation.AnimatorSet;
import android.os.Handler;

/**
 * Creates an AnimatorSet and a main-thread Handler. It then calls
 * AnimatorCallbackListener.attachListener on the set, passing this object and the code 4, so the
 * listener can reach the flag and the handler.
 */
public final class CancelableAnimation {
    public boolean flag;
    public final Handler handler;
    public final AnimatorSet animator;

    public CancelableAnimation() {
        this.handler = CollectionFactory.newMainHandler();
        this.animator = new AnimatorSet();
        AnimatorCallbackListener.attachListener(this.animator, this, 4);
    }
}
