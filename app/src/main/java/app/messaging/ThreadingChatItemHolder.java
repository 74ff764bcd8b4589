/*
 * Wraps one MetaAiThreadingChatItem. Two holders are equal when Preconditions2.areEqual finds
 * their items equal, and the hash is the item's own hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.aibot.threading.model.MetaAiThreadingChat$MetaAiThreadingChatItem;

public final class ThreadingChatItemHolder extends DataClassSuper {
	public MetaAiThreadingChat$MetaAiThreadingChatItem item;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof ThreadingChatItemHolder && Preconditions2.areEqual(item, ((ThreadingChatItemHolder) other).item);
	}

	@Override
	public int hashCode() {
		// This calls item.hashCode() directly, so item must be set before an instance is hashed or
		// placed in a hash-based collection.
		return item.hashCode();
	}

	public ThreadingChatItemHolder() {
		super(0);
	}
}
