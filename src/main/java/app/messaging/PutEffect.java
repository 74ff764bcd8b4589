/*
 * An effect that, when it runs, appends a task to the context's mailbox queue. That task later
 * hands the stored value to the environment's dispatcher and then reports completion to the sink
 * with null. Selecting media does nothing, and a non-null id source is rejected.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class PutEffect implements MediaActionListener {
    public final Object value;

    @NeverInline
    public static PutEffect of(final Object value) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new PutEffect(value);
    }

    public PutEffect(final Object value) {
        this.value = value;
    }

    @Override
    public final void onMediaSelected(final EffectContext context) {
    }

    @Override
    public final void onMediaAction(final EffectCallback sink, final EffectContext context, final EffectIdSource endCallback) {
        // A non-null id source throws before anything is queued.
        if (endCallback != null) {
            throw CollectionFactory.createUnsupportedError("getNextEffectId");
        }
        Runnable task = new Runnable() {
            public static final String __redex_internal_original_name = "PutEffect$1";

            @Override
            public final void run() {
                final EffectContext ctx = context;
                final Object obj = PutEffect.this.value;
                // Dispatch comes before completion, so the sink is told only after the value has
                // been handed over.
                ctx.environment.dispatcher.accept(obj);
                sink.onComplete(null);
            }
        };
        // Append the task to the tail of the mailbox queue.
        EffectMailbox mailbox = context.environment.channel.queue;
        QueueNode node = new QueueNode(mailbox, task);
        // An empty mailbox has a null tail, so the node becomes both head and tail. Otherwise it
        // is linked after the old tail, which keeps the queue in arrival order.
        QueueNode tail = mailbox.tail;
        if (tail == null) {
            mailbox.tail = node;
            mailbox.head = node;
            return;
        }
        tail.next = node;
        mailbox.tail = node;
    }
}
