/*
 * Runs a list of suspending handlers in sequence as a hand-written continuation state machine and
 * reports the combined failure. A second helper runs one block through SuspendRunner. The frame
 * keeps the receiver, the iterator and the accumulated throwable across suspensions, so a resumed
 * call continues with the next handler.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineRunnerKt
{
	/**
	 * Runs all suspending handlers in the list one by one with the given receiver, collecting any
	 * failures as suppressed exceptions of the first one, which is returned.
	 */
	public static final Object runAllSuspending(CoroutineScope scope, Throwable e, List list, Continuation continuation)
	{
		Object receiver = scope;
		// A kind-8 frame with the top state bit set is a resumption of this function. The bit is
		// cleared and the frame reused; otherwise a fresh frame wraps the caller's continuation.
		boolean reuse = continuation instanceof SuspendDispatchContinuation3
				&& ((SuspendDispatchContinuation3) continuation).caseIndex == 8;
		SuspendDispatchContinuation3 frame;
		init: {
			if (reuse) {
				frame = (SuspendDispatchContinuation3) continuation;
				int state = frame.state;
				if ((state & 0x80000000) != 0) {
					frame.state = state - Integer.MIN_VALUE;
					break init;
				}
			}
			frame = new SuspendDispatchContinuation3(8, continuation);
		}
		Object target = frame.target;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int state = frame.state;
		Iterator iterator;
		Throwable failure = null;
		int step;
		// State 1 restores the saved locals. A failure held in target, the resumed handler's
		// result, becomes step 2 instead of escaping.
		if (state != 0) {
			if (state != 1) {
				throw CoroutineErrors.createIllegalState();
			}
			e = (Throwable) frame.arg3;
			iterator = (Iterator) frame.arg2;
			receiver = frame.arg1;
			try {
				ResultUnwrapper2.throwOnFailure(target);
				step = 1;
			} catch (Throwable thrown) {
				failure = thrown;
				step = 2;
			}
		} else {
			ResultUnwrapper2.throwOnFailure(target);
			iterator = list.iterator();
			step = 0;
		}
		// step 0: start the next handler, 1: a handler completed, 2: a handler failed
		while (true) {
			caught: {
				Object outcome;
				switch (step) {
					case 0:
						if (iterator.hasNext()) {
							SuspendFunction2 block = (SuspendFunction2) iterator.next();
							try {
								frame.arg1 = receiver;
								frame.arg2 = iterator;
								frame.arg3 = e;
								frame.state = 1;
								// State is set to 1 before the call, so a handler that suspends
								// resumes into the restore branch above.
								if (block.invoke(receiver, frame) == suspended) {
									return suspended;
								}
								step = 1;
								continue;
							} catch (Throwable thrown) {
								failure = thrown;
								break caught;
							}
						}
						return e;
					case 1:
						outcome = Unit.INSTANCE;
						break;
					default:
						outcome = MessagingHelpers2.createFailure(failure);
						break;
				}
				// Example: e starts null, the first handler throws X and the second throws Y. X
				// becomes e, Y is suppressed on X, and X is returned once the iterator runs out.
				// With no failures, the incoming e, possibly null, is returned.
				Throwable error = ResultHelpers.exceptionOrNull(outcome);
				if (error != null) {
					if (e != null) {
						ThrowableHelpers.addSuppressed(e, error);
					} else {
						e = error;
					}
				}
				step = 0;
				continue;
			}
			step = 2;
		}
	}

	/**
	 * Runs the given suspending block with the runner context.
	 */
	@NeverInline
	public static final Object runSuspending(Continuation continuation, SuspendFunction2 block) {
		SuspendRunner suspendrunner = new SuspendRunner();
		suspendrunner.block = block;
		// The volatile write orders the block store before the runner is used.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return suspendrunner.runWithContext(continuation, RunnerContext.INSTANCE);
	}
}
