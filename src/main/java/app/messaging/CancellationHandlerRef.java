/*
 * Dispatches three-argument callbacks on kind. Kind 0 forwards to
 * ContentPreallocator.maybePreallocateContent. Every other kind hands an undelivered element to
 * the receiver channel's onUndeliveredElement through UndeliveredElementHandler.call. The receiver
 * is fixed at construction, and for kinds other than 0 it is cast to CancellableChannel on each
 * call. Kinds 2 and above first unwrap a ChannelResultBox and treat a FailedChannelResult as
 * carrying no element.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference shared by several three-argument targets, chosen by kind.
public final class CancellationHandlerRef
        extends FunctionReferenceImpl implements Function3 {

    /**
     * Selects both the recorded target metadata and the invoke branch. Only 0 and 1 have branches
     * of their own; every other value, negatives included, shares the default branch.
     */
    public final int kind;

    public CancellationHandlerRef(Object receiver, int kind) {
        // Every kind records arity 3, and kinds 2 and above record the same owner, name and
        // signature.
        super((kind == 0 ? 3 : kind == 1 ? 3 : kind == 2 ? 3 : 3), receiver,
            (kind == 0 ? ContentPreallocator.class : kind == 1 ? CancellableChannel.class : kind == 2 ? CancellableChannel.class : CancellableChannel.class),
            (kind == 0 ? "maybePreallocateContent" : kind == 1 ? "onCancellationImplDoNotCall" : kind == 2 ? "onCancellationChannelResultImplDoNotCall" : "onCancellationChannelResultImplDoNotCall"),
            (kind == 0 ? "maybePreallocateContent(Landroid/content/Context;Lcom/facebook/rendercore/ContentAllocator;Lcom/facebook/rendercore/PoolScope;)Z" : kind == 1 ? "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V" : kind == 2 ? "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V" : "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V"), 0);
        this.kind = kind;
    }

    @Override public Object invoke(Object arg, Object arg2, Object arg3) {
        switch (kind) {
        case 0: {
            Context context = (Context) arg;
            MountContentAllocator contentAllocator = (MountContentAllocator) arg2;
            MountPoolScope poolScope = (MountPoolScope) arg3;
            CommonHelpers.checkAllNotNull(context, contentAllocator, poolScope);
            return ContentPreallocator.maybePreallocateContent(context, contentAllocator, poolScope);
        }
        // arg2 is delivered to the handler as it is, with arg3 as its coroutine context.
        case 1: {
            kotlin.coroutines.CoroutineContext coroutineContext2 = (kotlin.coroutines.CoroutineContext) arg3;
            CancellableChannel channel = (CancellableChannel) this.receiver;
            AtomicReferenceFieldUpdater updater = CancellableChannel.STATE_UPDATER;
            // The handler is read from the receiver channel at call time, so each call sees the
            // channel's current handler; checkRequired runs on it before delivery.
            Function1 onUndeliveredElement = channel.onUndeliveredElement;
            Preconditions2.checkRequired(onUndeliveredElement);
            UndeliveredElementHandler.call(arg2, coroutineContext2, onUndeliveredElement);
            return Unit.INSTANCE;
        }
        default: {
            Object obj = ((ChannelResultBox) arg2).value;
            kotlin.coroutines.CoroutineContext coroutineContext2 = (kotlin.coroutines.CoroutineContext) arg3;
            CancellableChannel channel = (CancellableChannel) this.receiver;
            AtomicReferenceFieldUpdater updater = CancellableChannel.STATE_UPDATER;
            Function1 onUndeliveredElement = channel.onUndeliveredElement;
            Preconditions2.checkRequired(onUndeliveredElement);
            // A failed result carries no element.
            if (obj instanceof FailedChannelResult) {
                obj = null;
            }
            // For a FailedChannelResult, checkRequired receives null here before any delivery is
            // attempted.
            Preconditions2.checkRequired(obj);
            UndeliveredElementHandler.call(obj, coroutineContext2, onUndeliveredElement);
            return Unit.INSTANCE;
        }
        }
    }
}
