/*
 * Collects the stored upstream flow for a downstream collector, sending each value through a
 * FlowWrapper built from upstreamState and that collector. collect is a resumable step machine:
 * step 0 starts the upstream collection and step 1 is the resume after it suspended. On both paths
 * an upstream that finishes ends in an error, and getValue reads straight through to the upstream.
 */
package app.messaging;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class BufferedFlow implements Flow {
	public Flow upstream;
	public FlowCollectorStateMachine upstreamState;

	@Override
	public Object collect(FlowCollector downstream, Continuation completion) {
		FlowState5 state;
		// The caller's continuation is reused only when its kind is 10 and its sign bit is set,
		// which marks re-entry into this method; otherwise a fresh state wraps the caller's
		// completion.
		if (completion instanceof FlowState5
				&& ((FlowState5) completion).kind == 10
				&& (((FlowState5) completion).resumeState &
						Integer.MIN_VALUE) != 0) {
			((FlowState5) completion).resumeState -= Integer.MIN_VALUE;
			state = (FlowState5) completion;
		} else {
			state = new FlowState5(this, completion, 10);
		}

		Object result = state.resumeResult;
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (state.resumeState) {
			case 0:
				ResultUtils.throwOnFailure(result);
				Flow upstream = this.upstream;
				FlowCollectorStateMachine upstreamStateMachine = this.upstreamState;
				FlowWrapper wrapper = new FlowWrapper(upstreamStateMachine, downstream);
				state.savedRef = null;
				state.resumeState = 1;
				if (upstream.collect(wrapper, state) == coroutineSuspended)
					return coroutineSuspended;
				break;
			case 1:
				ResultUtils.throwOnFailure(result);
				break;
			default:
				throw CoroutineErrors.illegalResume();
		}
		// The upstream is not expected to complete; getting here is an error.
		throw new IllegalStateError(0);
	}

	@Override
	public Object getValue() {
		return upstream.getValue();
	}
}
