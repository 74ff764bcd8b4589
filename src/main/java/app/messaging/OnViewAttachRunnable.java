/*
 * Responds to window inset animations in three modes chosen by type, each reading target and state
 * as different classes. Type 0 applies every progress step to a FrameLayout through an
 * InsetsApplier; type 1 passes progress through and, when a bit-8 animation ends, tells a
 * SoftKeyboardPresenter whether the root insets still carry that type. Type 2, built by the
 * two-argument constructor, drives an AttachState through the whole animation: its onPrepare and
 * onEnd callbacks, listener reports during progress, and state updates at start and end.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnViewAttachRunnable extends InsetsCallbackBase {
    public final int type;
    public final Object state;
    public final Object target;

    public OnViewAttachRunnable(View view, AttachState state) {
        super(0);
        // Only this constructor gives type 2 and passes 0 to the base constructor; the
        // three-argument form always passes 1.
        type = 2;
        this.state = state;
        target = view;
    }

    public OnViewAttachRunnable(Object target, Object state, int type) {
        super(1);
        this.type = type;
        this.target = target;
        this.state = state;
    }

    @Override
    public ResultEvent onStart(ResultEvent result, ChildInsetsInfo childInfo) {
        // Only type 2 reacts at start, and only for bit-8 animations; the state is updated from
        // the current root insets before sizeListener gets the computed inset.
        if (2 - type == 0) {
            Preconditions2.checkNotNull(childInfo);
            Preconditions2.checkParameterNotNull(result);
            if ((childInfo.insets.getTypes() & 8) != 0) {
                WindowInsetsCompat insets = InsetsHelper.getRootInsets((View) target);
                AttachState cc = (AttachState) state;
                AttachState.update(insets, cc);
                Function1 function = cc.sizeListener;
                if (function != null) {
                    ViewHelpers.invokeFunction(function, AttachState.computeInset(insets));
                }
            }
        }
        return result;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        switch (type) {
            case 0:
                Preconditions2.checkNotNull(insets);
                InsetsApplier applier = (InsetsApplier) state;
                InsetsApplier.apply((FrameLayout) target, insets, applier);
                return insets;
            case 1:
                Preconditions2.checkNotNull(insets);
                return insets;
            default:
                Preconditions2.checkNotNull(insets);
                Preconditions2.checkParameterNotNull(runningAnimations);
                AttachState cc = (AttachState) state;
                Function1 function = cc.insetListener;
                // insetListener gets the larger of entries 8 and 519 on each step while a running
                // animation has the flag; reporter gets the computed inset only while reported is
                // false, which this class never sets.
                if (function != null && FlagChecker.anyItemHasFlag(runningAnimations)) {
                    WindowInsetsCompat compat = insets;
                    ViewHelpers.invokeFunction(function, Math.max(ViewUtils2.getEntryValue(compat, 8), ViewUtils2.getEntryValue(compat, 519)));
                }
                if (cc.reporter != null && !cc.reported && FlagChecker.anyItemHasFlag(runningAnimations)) {
                    SizeReporter s = cc.reporter;
                    if (s != null) {
                        s.report(AttachState.computeInset(insets));
                    }
                }
                return insets;
        }
    }

    @Override
    public void onEnd(ChildInsetsInfo childInfo) {
        switch (type) {
            case 1:
                Preconditions2.checkNotNull(childInfo);
                if ((childInfo.insets.getTypes() & 8) != 0) {
                    WindowInsetsCompat insets = InsetsHelper.getRootInsets((View) target);
                    // Root insets may be null, and then the presenter is told nothing; present
                    // runs only when the type is still in the insets.
                    if (insets != null) {
                        boolean hasIme = insets.isVisible(8);
                        SoftKeyboardPresenter ko = (SoftKeyboardPresenter) state;
                        ko.setImeVisible(hasIme);
                        if (hasIme) ko.present(insets);
                    }
                }
                break;
            case 2:
                Preconditions2.checkNotNull(childInfo);
                if ((childInfo.insets.getTypes() & 8) != 0) {
                    AttachState cc = (AttachState) state;
                    Function1 function = cc.insetListener;
                    if (function != null) {
                        // At end the listeners get values read from the root insets rather than
                        // from an animation step; the state is then updated, and onEnd runs last,
                        // after the final reports.
                        ViewHelpers.invokeFunction(function, AttachState.computeInset(InsetsHelper.getRootInsets((View) target)));
                    }
                    if (cc.reporter != null && !cc.reported) {
                        WindowInsetsCompat insets = InsetsHelper.getRootInsets((View) target);
                        SizeReporter s = cc.reporter;
                        if (s != null) {
                            s.report(AttachState.computeInset(insets));
                        }
                    }
                    AttachState.update(InsetsHelper.getRootInsets((View) target), cc);
                    Function0 function0 = cc.onEnd;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                break;
        }
    }

    @Override
    public void onPrepare(ChildInsetsInfo childInfo) {
        if (2 - type == 0) {
            Preconditions2.checkNotNull(childInfo);
            if ((childInfo.insets.getTypes() & 8) != 0) {
                // Before a bit-8 animation starts, type 2 invokes the state's onPrepare callback
                // if one is set.
                Function0 function = ((AttachState) state).onPrepare;
                if (function != null) {
                    function.invoke();
                }
            }
        }
    }
}
