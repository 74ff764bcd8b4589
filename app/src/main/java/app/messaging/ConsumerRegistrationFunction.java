/*
 * Wraps a consumer-registration call as a no-argument Kotlin function. Invoking it resolves the
 * ConsumerRegistry from the stored provider, reports the captured session, page id and consumer id
 * to it, and returns Unit.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsumerRegistrationFunction extends LambdaBase implements Function0 {
	public final Provider4 logger;
	public final FbUserSession fbUserSession;
	public final long pageId;
	public final long consumerId;

	public ConsumerRegistrationFunction(final FbUserSession fbUserSession,
			final Provider4 logger_lazy, final long pageId, final long consumerId) {
		super(0);
		this.logger = logger_lazy;
		this.fbUserSession = fbUserSession;
		this.pageId = pageId;
		this.consumerId = consumerId;
	}

	@Override
	public Object invoke() {
		((ConsumerRegistry) LazyProvider4.resolve(this.logger)).onConsumerRegistered(this.fbUserSession, this.pageId, this.consumerId);
		return Unit.INSTANCE;
	}
}
