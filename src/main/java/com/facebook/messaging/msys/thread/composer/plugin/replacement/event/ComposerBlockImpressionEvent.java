/*
 * A composer event that describes an impression of a composer block: its index, type, id, name,
 * timestamp and extra parameters in a HeterogeneousMap. All fields are public and mutable, no
 * constructor sets them, and the event is neither persistent nor blocking.
 */
package com.facebook.messaging.msys.thread.composer.plugin.replacement.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;
import app.messaging.BlockType;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.List;

public final class ComposerBlockImpressionEvent implements ComposerEvent {
	public static final List eventTypes = MessagingHelpers2.composerEventNames();
	public int blockIndex;
	public BlockType blockType;
	public HeterogeneousMap params;
	public Long timestamp;
	public String blockId;
	public String blockName;

	@Override
	public String getEventClassName() {
		return StringTable.lookupString(744);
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
		return "ComposerBlockImpressionEvent";
	}
}
