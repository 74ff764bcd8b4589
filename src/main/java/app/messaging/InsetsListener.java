/*
 * Mirrors window insets into the delegate's state and holds back the full apply while an insets
 * animation runs. onInsetsAnimationStart sets applyPending and applyDeferred; while they are set,
 * onApplyWindowInsetsView only records the latest insets and updates insetsState. The recorded
 * insets are applied when the animation ends with a positive duration, or on API level 30 from
 * run() posted to the view. Each handler returns CONSUMED when the delegate's consumeInsets flag
 * is set.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.os.Build;
import android.view.View;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class InsetsListener extends InsetsCallbackBase implements Runnable, InsetsListener3, View.OnAttachStateChangeListener {

    public static final String __redex_internal_original_name = "InsetsListener";
    public Locals delegate;
    public boolean applyPending;
    public boolean applyDeferred;

    /**
     * Latest insets from onApplyWindowInsetsView, kept for a deferred apply and nulled once used.
     */
    public WindowInsetsCompat lastInsets;

    public InsetsListener(int i) {
        super(i);
    }

    @Override
    public ResultEvent onApplyWindowInsetsStart(ResultEvent resultEvent, ChildInsetsInfo childInsetsInfo) {
        this.applyPending = false;
        return resultEvent;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(WindowInsetsCompat insetsHolder3, List list) {
        Locals.applyInsets(this.delegate, insetsHolder3);
        return this.delegate.consumeInsets ? WindowInsetsCompat.CONSUMED : insetsHolder3;
    }

    @Override
    public void onInsetsAnimationEnd(ChildInsetsInfo childInsetsInfo) {
        this.applyPending = false;
        this.applyDeferred = false;
        WindowInsetsCompat insetsHolder3 = this.lastInsets;
        // An animation with zero duration skips the deferred apply, but lastInsets is still
        // dropped below.
        if (childInsetsInfo.animation.getDuration() > 0 && insetsHolder3 != null) {
            InsetsValueState intState = this.delegate.imeState;
            WindowInsetsCompat insetsCompat2 = insetsHolder3;
            MutableState.A0M(intState, insetsCompat2.getInsetsValue(8));
            Locals locals = this.delegate;
            MutableState.A0M(locals.insetsState, insetsCompat2.getInsetsValue(8));
            Locals.applyInsets(locals, insetsHolder3);
        }
        this.lastInsets = null;
    }

    @Override
    public void onInsetsAnimationStart(ChildInsetsInfo childInsetsInfo) {
        this.applyPending = true;
        this.applyDeferred = true;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsetsView(View view, WindowInsetsCompat insetsHolder3) {
        this.lastInsets = insetsHolder3;
        Locals locals = this.delegate;
        InsetsValueState intState = locals.insetsState;
        WindowInsetsCompat insetsCompat2 = insetsHolder3;
        MutableState.A0M(intState, insetsCompat2.getInsetsValue(8));
        // During an animation imeState is left unchanged; on API level 30 the apply is retried
        // from run() after posting this to the view.
        if (this.applyPending) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.applyDeferred) {
            MutableState.A0M(locals.imeState, insetsCompat2.getInsetsValue(8));
            Locals.applyInsets(locals, insetsHolder3);
        }
        return locals.consumeInsets ? WindowInsetsCompat.CONSUMED : insetsHolder3;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Requests a fresh insets dispatch once the view is attached, so the state is set without
        // waiting for a later change.
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    @Override
    public void run() {
        // Does nothing if onApplyWindowInsetsStart or onInsetsAnimationEnd has already cleared
        // applyPending since the post.
        if (this.applyPending) {
            this.applyPending = false;
            this.applyDeferred = false;
            WindowInsetsCompat insetsHolder3 = this.lastInsets;
            if (insetsHolder3 != null) {
                MutableState.A0M(this.delegate.imeState, insetsHolder3.values.getInsetsValue(8));
                Locals.applyInsets(this.delegate, insetsHolder3);
                this.lastInsets = null;
            }
        }
    }
}
