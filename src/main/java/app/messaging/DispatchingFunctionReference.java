/*
 * A two-argument function reference whose behaviour is picked by `kind`. Kind 0 runs a block only
 * when a capture-token gate is enabled and its pipeline condition holds, counting active runs
 * under the gate's lock. Kind 1 forwards to `enabledAfterFetch`. Kind 2 builds a back-stack
 * transaction, lets the caller fill it, then commits it. Any other kind runs a suspend block with
 * the receiver on a background dispatcher. The constructor only records `kind` and gives the
 * `FunctionReferenceImpl` base the matching owner, name, signature and flags; the base's
 * `receiver` holds the bound object that kinds 0, 2 and the default read.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitGating;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DispatchingFunctionReference extends FunctionReferenceImpl implements SuspendFunction2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                CaptureTokenResult token = (CaptureTokenResult) obj;
                Function0 block = (Function0) obj2;
                // `latchCount` is 1 when `shouldAwait` says so and 0 otherwise. It only matters if
                // this call is the one that creates the gate's latch.
                int latchCount = RuntimeHelpers.shouldAwait(token, block) ? 1 : 0;
                CaptureTokenGate gate = (CaptureTokenGate) this.receiver;
                PipelineHandle handle;
                synchronized (gate.lock) {
                    // A disabled gate leaves `handle` null. The block is then skipped, `false` is
                    // returned and `activeCount` is left unchanged.
                    if (!CaptureTokenGate.isEnabled(token, gate, null)) {
                        handle = null;
                    } else {
                        // A new latch is only set up when no other run is active.
                        if (gate.activeCount == 0) {
                            gate.latch = new CountDownLatch(latchCount);
                        }
                        // Every enabled call raises `activeCount` while still holding the gate
                        // lock. The handle gets the condition and an `onClose` action built from
                        // the same gate.
                        gate.activeCount++;
                        PipelineCondition condition = new PipelineCondition(token, gate);
                        GateLambda onClose = new GateLambda(gate, 14);
                        handle = new PipelineHandle();
                        handle.condition = condition;
                        handle.onClose = onClose;
                        // This volatile write acts as a store fence, so the handle's fields are
                        // published before the handle is used outside the lock.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                boolean ran = false;
                if (handle != null) {
                    try {
                        boolean closed;
                        // `closed` is read under the handle's own monitor. A handle that is
                        // already closed never runs the block.
                        synchronized (handle) {
                            closed = handle.closed;
                        }
                        boolean satisfied;
                        try {
                            satisfied = !closed && RuntimeHelpers.isSatisfied(handle.condition);
                        } catch (Throwable ignored) {
                            // A failing condition check counts as not satisfied.
                            satisfied = false;
                        }
                        if (satisfied) {
                            // The block runs outside the gate lock, so other callers can enter the
                            // gate while it is running.
                            block.invoke();
                            ran = true;
                        }
                    } catch (Throwable t) {
                        // On any failure the handle goes through `closeFinally` with the throwable
                        // before it is rethrown. The normal path closes it below, so both paths
                        // release the handle.
                        ResourceUtils.closeFinally(handle, t);
                        throw t;
                    }
                    handle.close();
                }
                // `true` only when the block was invoked and returned normally.
                return ran;
            }
            case 1:
                return MessengerHatchKitGating.enabledAfterFetch((FbUserSession) obj, (Function1) obj2);
            case 2:
                FragmentManager fragmentManager = (FragmentManager) this.receiver;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Function1 function1 = (Function1) obj2;
                // `function1` must be non-null before any transaction is created.
                Preconditions2.checkNotNull(function1);
                BackStackTransaction fragmentTransaction = new BackStackTransaction(fragmentManager);
                function1.invoke(fragmentTransaction);
                // `true` commits with `commitAllowingStateLoss`, `false` uses a plain `commit`.
                if (booleanValue) {
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    fragmentTransaction.commit();
                }
                return Unit.INSTANCE;
            default: {
                // For the default kind the second argument is the continuation. The first argument
                // and the receiver go into a kind-16 `SuspendBlock`, and the result of
                // `withContext` is returned as is, which may be the suspension marker.
                Continuation continuation = (Continuation) obj2;
                Object receiver = this.receiver;
                CoroutineContext context = DispatcherProvider.background();
                return ContextSwitcher.withContext(continuation, context, new SuspendBlock(obj, receiver, null, 16));
            }
        }
    }

    public DispatchingFunctionReference(Object obj, int n) {
        Class owner;
        String signature;
        int flags;
        String name;
        this.kind = n;
        // Only 0, 1 and 2 have their own descriptors; any other `n` gets the `fetch` descriptor.
        // Kind 2 is the only one with flags 1.
        switch (n) {
            default: {
                owner = LazyDependencyHolder.class;
                signature = "fetch(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                flags = 0;
                name = "fetch";
                break;
            }
            case 1: {
                owner = MessengerHatchKitGating.class;
                signature = "enabledAfterFetch(Lcom/facebook/auth/usersession/FbUserSession;Lkotlin/jvm/functions/Function1;)Lkotlinx/coroutines/flow/Flow;";
                flags = 0;
                name = "enabledAfterFetch";
                break;
            }
            case 2: {
                owner = FragmentCommitter.class;
                signature = "commit(Landroidx/fragment/app/FragmentManager;ZLkotlin/jvm/functions/Function1;)V";
                flags = 1;
                name = "commit";
                break;
            }
            case 0: {
                owner = CaptureTokenGate.class;
                signature = "runIfPipelineEnabled(Lcom/facebook/messaging/aware/gating/MsgAwareCaptureToken;Lkotlin/jvm/functions/Function0;)Z";
                flags = 0;
                name = "runIfPipelineEnabled";
                break;
            }
        }
        // Arity 2 matches the two-argument `invoke`.
        super(2, obj, owner, name, signature, flags);
    }
}
