/*
 * Runs one of several pointer-input suspend lambdas over a PointerInputScopeHolder, with caseIndex
 * choosing the body. create and invoke both build a fresh copy with the same caseIndex and put the
 * scope argument in savedScope, and invoke then starts that copy with Unit. Branch 0 keeps
 * awaiting pointer events until a batch arrives in which no change is pressed. The other branches
 * make one TapGestureDetectorKt call on the Initial pass and return its value. In every branch
 * label 0 means a fresh start and any other label means a resume after suspension.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PressWaitLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the press-wait loop and 2 calls A03 with false; 1 and every other value call A02.
     */
    public final int caseIndex;
    /**
     * Holds the scope at start. Branch 0 re-saves it before each suspension, while the other
     * branches null it before suspending because they never read it again.
     */
    public Object savedScope;
    /**
     * Only 0 and 1 are used; any value other than 0 resumes in the default arm of each inner
     * switch.
     */
    public int label;

    public PressWaitLoop(int caseIndex, Continuation completion) {
        super(2, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PressWaitLoop copy = new PressWaitLoop(caseIndex, completion);
        copy.savedScope = value;
        return copy;
    }

    /**
     * Runs a new copy rather than this instance, so this object stays in its initial state and can
     * be invoked again.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        PressWaitLoop copy = new PressWaitLoop(caseIndex, (Continuation) completion);
        copy.savedScope = value;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Read once on entry. On a resume in branches 1 and above it is null, but it is not used
        // on that path.
        PointerInputScopeHolder scope = (PointerInputScopeHolder) savedScope;
        switch (caseIndex) {
            case 0: {
                Object pointerInputScopeHolder = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        ResultUnwrapper2.unwrap(result);
                        savedScope = scope;
                        label = 1;
                        result = PointerInputScopeHolder.awaitEvents(scope, this);
                        // Compared by identity: only the exact COROUTINE_SUSPENDED object means
                        // the call suspended, and any other value is the event list itself.
                        if (result == pointerInputScopeHolder) {
                            return pointerInputScopeHolder;
                        }
                        break;
                    // Resume path: result already holds the event list delivered on resumption, so
                    // control drops straight into the loop.
                    default:
                        ResultUnwrapper2.unwrap(result);
                        break;
                }
                // Keep awaiting pointer events while any change is still pressed.
                while (true) {
                    PointerInputEventList events = (PointerInputEventList) result;
                    List<GestureScopeHolder> changes = events.changes;
                    // An empty batch ends the wait at once with Unit.
                    if (changes instanceof Collection && changes.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Iterator<GestureScopeHolder> iterator = changes.iterator();
                    // Scans for the first pressed change. For example, changes [released, pressed]
                    // break at the second and wait for another batch, while [released, released]
                    // run off the end and return Unit.
                    while (true) {
                        if (!iterator.hasNext()) {
                            return Unit.INSTANCE;
                        }
                        GestureScopeHolder change = iterator.next();
                        if (change.pressed) {
                            break;
                        }
                    }
                    // scope and label 1 are set before the await, so a suspended await resumes
                    // into the default arm with the next batch.
                    savedScope = scope;
                    label = 1;
                    result = PointerInputScopeHolder.awaitEvents(scope, this);
                    if (result == pointerInputScopeHolder) {
                        return pointerInputScopeHolder;
                    }
                }
            }
            case 1: {
                Object pointerInputScopeHolder = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        ResultUnwrapper2.unwrap(result);
                        PointerEventPass initial = PointerEventPass.Initial;
                        // The scope already sits in a local for this call, and nothing after the
                        // suspension needs it, so the field is cleared.
                        savedScope = null;
                        label = 1;
                        result = TapGestureDetectorKt.A02(scope, initial, this);
                        if (result == pointerInputScopeHolder) {
                            return pointerInputScopeHolder;
                        }
                        break;
                    default:
                        ResultUnwrapper2.unwrap(result);
                        break;
                }
                // Returns the detector's value unchanged, whether it arrived directly or through a
                // resume.
                return result;
            }
            case 2: {
                Object pointerInputScopeHolder = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        ResultUnwrapper2.unwrap(result);
                        PointerEventPass initial = PointerEventPass.Initial;
                        savedScope = null;
                        label = 1;
                        // Same as branch 1, but through A03 with a trailing false argument.
                        result = TapGestureDetectorKt.A03(scope, initial, this, false);
                        if (result == pointerInputScopeHolder) {
                            return pointerInputScopeHolder;
                        }
                        break;
                    default:
                        ResultUnwrapper2.unwrap(result);
                        break;
                }
                return result;
            }
            // Identical to branch 1 and serves every caseIndex other than 0, 1 and 2.
            default:
                Object pointerInputScopeHolder = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        ResultUnwrapper2.unwrap(result);
                        PointerEventPass initial = PointerEventPass.Initial;
                        savedScope = null;
                        label = 1;
                        result = TapGestureDetectorKt.A02(scope, initial, this);
                        if (result == pointerInputScopeHolder) {
                            return pointerInputScopeHolder;
                        }
                        break;
                    default:
                        ResultUnwrapper2.unwrap(result);
                        break;
                }
                return result;
        }
    }
}
