/*
 * Runs one of four deferred actions, chosen by kind, on a target object and a boolean flag. Kind 0
 * starts a flow for a fragment unless the flag is set. Kind 1 either resets a ViewPresenter or
 * posts a delayed animation on its view. Kind 2 forwards the flag to a ComposerSettledHandler. Any
 * other kind builds a ModelPair from the current value of a MutableStateFlow. Only the last branch
 * returns something other than Unit.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;

import androidx.fragment.app.Fragment;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class DeferredActionRunner2 extends LambdaBase implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * This constructor always selects kind 2 with the flag false.
     */
    public DeferredActionRunner2(ComposerSettledHandler settledHandler) {
        this.kind = 2;
        this.target = settledHandler;
        this.flag = false;
        super(0);
    }

    @NeverInline
    public DeferredActionRunner2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        super(0);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The flow starts only when the flag is false, in the fragment's lifecycle scope
                // with code 28.
                if (!flag) {
                    Fragment fragment = (Fragment) target;
                    FlowLauncher.start(fragment, ViewHelpers.getLifecycleScopeOf(fragment), 28);
                }
                break;
            case 1:
                {
                    boolean flagValue = flag;
                    ViewPresenter presenter = (ViewPresenter) target;
                    // With the flag set, the presenter is reset and its state set to
                    // LazyMode.FIRST, and no animation is posted.
                    if (flagValue) {
                        ViewPresenter.reset(presenter);
                        presenter.state = LazyMode.FIRST;
                        break;
                    }
                    View mView = presenter.mView;
                    if (mView != null) {
                        // The animation runs 200 ms later on the view's handler. If the presenter
                        // has no view, nothing happens.
                        mView.postDelayed(new ViewAnimationRunnable(presenter), 200L);
                    }
                    break;
                }
            case 2:
                ComposerSettledHandler.handle((ComposerSettledHandler) target, flag);
                break;
            default:
                {
                    ThreadItem2 value = (ThreadItem2) ((MutableStateFlow) target).getValue();
                    boolean flagValue = flag;
                    EmptyList empty = EmptyList.INSTANCE;
                    // The thread state is derived from an all-empty base state, with empty lists
                    // and zero times, combined with the flow's current value and the flag.
                    ThreadState threadState = ThreadStateFactory.create(
                            new ThreadState(null, null, null, null, null, null, empty, 0L, 0L, false), value,
                            flagValue);
                    Preconditions2.checkParameter(value, 0);
                    Preconditions2.checkNotNull(threadState);
                    ModelPair pair = new ModelPair();
                    pair.controller = value;
                    pair.model = threadState;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The volatile write follows the pair's field stores and orders them before
                    // the pair is returned.
                    return pair;
                }
        }
        return Unit.INSTANCE;
    }
}
