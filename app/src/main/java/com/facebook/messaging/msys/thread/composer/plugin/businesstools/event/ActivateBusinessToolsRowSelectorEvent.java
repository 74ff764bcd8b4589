/*
 * A composer activate event with no payload, shared through the INSTANCE singleton. Its flags mark
 * it as shown to the user but neither persisted, blocking nor logged. Its type list holds only the
 * ActivateEvent interface name, so listeners for that type receive it.
 */
package com.facebook.messaging.msys.thread.composer.plugin.businesstools.event;

import app.messaging.StateUtils;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;

import java.util.List;

public final class ActivateBusinessToolsRowSelectorEvent implements ActivateEvent {
	public static final ActivateBusinessToolsRowSelectorEvent INSTANCE = new ActivateBusinessToolsRowSelectorEvent(0);
	public static final List eventTypes = StateUtils.singletonList("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent");

	public ActivateBusinessToolsRowSelectorEvent() {
	}

	@Override
	public String getEventClassName() {
		// The class name is a string literal, so it has to be edited by hand if the class is moved
		// or renamed.
		return "com.facebook.messaging.msys.thread.composer.plugin.businesstools.event.ActivateBusinessToolsRowSelectorEvent";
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
	public boolean isUserVisible() {
		return true;
	}

	@Override
	public boolean isLoggable() {
		return false;
	}

	@Override
	public String getEventName() {
		return "ActivateBusinessToolsEvent";
	}

	public ActivateBusinessToolsRowSelectorEvent(int i) {
	}
}
