/*
 * Deferred failure handler for a benefit fetch. When invoked, it logs an error built from the
 * attempt count and the source context, then passes the same Throwable to the caller-supplied
 * onFailure callback.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FetchFailureFunction extends LambdaBase implements Function0 {
	public final int attempt;
	public final TransitionContext source;
	public final Throwable error;
	public final Function1 onFailure;

	public FetchFailureFunction(final TransitionContext source, final Throwable e,
			final Function1 function1, final int attempt) {
		super(0);
		this.attempt = attempt;
		this.source = source;
		this.error = e;
		this.onFailure = function1;
	}

	@Override
	public Object invoke() {
		// attempt counts from zero, so the message reports attempt + 1 tries; an attempt of 2 is
		// logged as 3 attempts.
		Logger4.error("SUBSBenefitFetcher", MessagingUtils2.appendWrapped(this.source, " attempts (source=", CollectionFactory.formatWithPrefix(this.attempt + 1, "Fetch failed after ")), this.error);
		this.onFailure.invoke(this.error);
		return Unit.INSTANCE;
	}
}
