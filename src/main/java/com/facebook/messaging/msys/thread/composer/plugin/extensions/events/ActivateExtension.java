/*
 * A composer activate event that carries the ExtensionParams given to its constructor. It is
 * registered under the single ActivateEvent type and reports itself as not persistent, not
 * blocking, not user-visible and not loggable.
 */
package com.facebook.messaging.msys.thread.composer.plugin.extensions.events;

import app.messaging.StringTable;
import app.messaging.StateUtils;

import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;

import java.util.List;

public final class ActivateExtension implements ActivateEvent {
	public static final List eventTypes = StateUtils.singletonList("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent");
	public final ExtensionParams params;

	@Override
	public String getEventClassName() {
		// The class name is looked up by index in a shared string table, so changing that entry
		// changes the reported name.
		return StringTable.lookupString(742);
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
		return false;
	}

	@Override
	public boolean isLoggable() {
		return false;
	}

	@Override
	public String getEventName() {
		return "ActivateExtension";
	}

	public ActivateExtension(ExtensionParams params) {
		this.params = params;
	}
}
