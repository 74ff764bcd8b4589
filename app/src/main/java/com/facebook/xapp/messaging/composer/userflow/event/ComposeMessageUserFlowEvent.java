package com.facebook.xapp.messaging.composer.userflow.event;

import app.messaging.ComposeState;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

/**
 * Marks a step of a compose-message user flow: which compose kind (text, audio, camera,
 * gallery), the step's event type (0 starts typing, 2 sends) and the source the step came from.
 */
public final class ComposeMessageUserFlowEvent implements ComposerEvent {
	public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.composer.event.ComposerEvent");

	public final ComposeState state;
	/** The same compose kind as state, under the name the flow logs read. */
	public final ComposeState composeState;
	public final Integer eventType;
	public final Integer source;

	public ComposeMessageUserFlowEvent(ComposeState state, Integer eventType, Integer source) {
		this.state = state;
		this.composeState = state;
		this.eventType = eventType;
		this.source = source;
	}

	@Override
	public String getEventName() {
		return "ComposeMessageUserFlowEvent";
	}

	@Override
	public boolean isPersistent() {
		return false;
	}

	@Override
	public List getSupertypeNames() {
		return supertypeNames;
	}
}
