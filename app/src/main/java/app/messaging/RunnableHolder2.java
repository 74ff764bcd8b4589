/*
 * Mutable slots for an emoji target, a task, a flag and a callback, with one static logger shared
 * by all instances.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class RunnableHolder2 {
    public EmojiTarget emojiTarget;
    public Runnable task;
    public AtomicBoolean flag;
    public Function1 callback;
    public static final LazyValue logger = LazyValue.of(158);
}
