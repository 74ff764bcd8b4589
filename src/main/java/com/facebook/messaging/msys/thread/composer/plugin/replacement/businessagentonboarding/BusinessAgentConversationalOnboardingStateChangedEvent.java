/*
 * A composer event that carries an OnboardingState in a mutable public field. Its type list is the
 * shared composer event name list from MessagingHelpers2, and it reports itself as neither
 * persistent nor blocking.
 */
package com.facebook.messaging.msys.thread.composer.plugin.replacement.businessagentonboarding;

import app.OnboardingState;
import app.messaging.CollectionFactory;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class BusinessAgentConversationalOnboardingStateChangedEvent implements ComposerEvent {
	public static final List eventTypes = MessagingHelpers2.composerEventNames();
	/**
	 * No constructor here sets this field, so it stays null until a sender assigns it.
	 */
	public OnboardingState onboardingState;

	@Override
	public String getEventClassName() {
		throw CollectionFactory.unsupported("STUB!\nIf you've reached this, something went wrong, but this method is not the problem.\nThe generatedid compiler plugin probably was not run on this class, or failed to find\nthe @GenerateId annotation on it.");
	}

	@Override
	public List getEventTypes() {
		return eventTypes;
	}

	@Override
	public boolean isPersistent() {
		return false;
	}

	@Override
	public boolean isBlocking() {
		return false;
	}

	@Override
	public String getEventName() {
		return "BusinessAgentConversationalOnboardingStateChangedEvent";
	}
}
