/*
 * Decides whether the chat heads interstitial is shown by asking a session-scoped gate from the
 * service locator, and reports that as an enabled or disabled mode. It listens on one trigger,
 * built with id 1092 and no extra data. Through its parent timing policy its minimum interval is
 * zero, and handle only checks that the context is not null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class ChatHeadsInterstitialTrigger extends ChatHeadsTimingPolicy implements TriggerHandler {
	@Override
	public String getTriggerId() {
		return "12135";
	}

	public ChatHeadsInterstitialTrigger() {
	}

	@Override
	public void handle(Context context, FbUserSession userSession, InterstitialTrigger trigger, Object obj) {
		Preconditions2.checkNotNullArgument(context);
	}

	@Override
	public Integer getEligibility(FbUserSession userSession, InterstitialTrigger trigger, String str) {
		Preconditions2.checkNotNullParameter(userSession);
		// The gate is looked up again on every call, so eligibility can change between calls for
		// the same session.
		if (((InterstitialGate) ServiceLocator4.getForSession(userSession, 49323)).isEligible()) {
			return LazyMode.ENABLED;
		}
		return LazyMode.DISABLED;
	}

	@Override
	public ImmutableList getTriggers() {
		return ImmutableList.of(new InterstitialTrigger(1092, null));
	}

	public ChatHeadsInterstitialTrigger(int i) {
	}
}
