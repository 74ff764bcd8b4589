/*
 * Handles animation frames for two kinds of target, chosen by kind. With kind 0, the animated int
 * is a height: it is stored on the AnimationHost, written into the layout params and pushed into
 * layout, and then a layout-changed callback is fired through the host's expansion observer. With
 * any other kind, the value is an index on a fab-pile host and is forwarded to a dispatcher
 * together with a scroll state. The meaning of owner, extra and target depends on kind, so each
 * constructor call must pass objects of the types cast here.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.messaging.quicksnap.consumption.preview.fabpile.MsgrInstantsFabPileHost;

import dalvik.annotation.optimization.NeverInline;

public final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final Object target;

    @NeverInline
    public HeightAnimationListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj3;
        this.extra = obj2;
        this.owner = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.kind != 0) {
            NullChecks.checkNotNull(valueAnimator);
            // Here target is the fab-pile host, owner is a Dispatcher3 and extra is a
            // ScrollState2.
            MsgrInstantsFabPileHost msgrInstantsFabPileHost = (MsgrInstantsFabPileHost) this.target;
            int value = AnimationUtils2.animatedIntValue(valueAnimator);
            // The index is stored on the host before the dispatch, so the dispatcher sees the new
            // value if it reads the host.
            msgrInstantsFabPileHost.currentIndex = value;
            ((Dispatcher3) this.owner).dispatch((ScrollState2) this.extra, value);
        } else {
            NullChecks.checkNotNull(valueAnimator);
            int height = AnimationUtils2.animatedIntValue(valueAnimator);
            // Here target is the AnimationHost, extra is the view's LayoutParams and owner is the
            // View; both the params and the view may be null.
            AnimationHost animationHost = (AnimationHost) this.target;
            animationHost.currentHeight = height;
            ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) this.extra;
            if (layoutParams != null) {
                layoutParams.height = height;
            }
            View view = (View) this.owner;
            if (view != null) {
                // Changing height in the params has no visible effect until a layout pass runs, so
                // requestLayout is called on each frame.
                view.requestLayout();
            }
            ExpansionObserver observer = animationHost.expansionObserver;
            if (observer != null) {
                // The callback is reached through observer.owner.host; only the observer and the
                // callback are null-checked.
                LayoutCallback callback = observer.owner.host.layoutCallback;
                if (callback != null) {
                    callback.onLayoutChanged();
                }
            }
        }
    }
}
