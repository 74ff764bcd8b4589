/*
 * Bundles a ThreadSummary with an ImmutableList of messages. Two bundles are equal only when both
 * the thread and the message list match under Preconditions2.areEqual. The hash takes
 * CoroutineUtils.hashOrZero(thread) as the seed and folds the message list into it with
 * CoroutineUtils.combineHash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

public final class ThreadWithMessages extends DataClassSuper {
	public ImmutableList messages;
	public ThreadSummary thread;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof ThreadWithMessages && Preconditions2.areEqual(thread, ((ThreadWithMessages) other).thread) && Preconditions2.areEqual(messages, ((ThreadWithMessages) other).messages);
	}

	@Override
	public int hashCode() {
		return CoroutineUtils.combineHash(messages, CoroutineUtils.hashOrZero(thread));
	}

	public ThreadWithMessages() {
		super(0);
	}
}
