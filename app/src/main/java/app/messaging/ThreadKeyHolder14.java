package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function1;

/**
 * Fields:
 *   threadKey: ThreadKey
 *   bus: EventBus4
 *   controller: CallController2
 *   function: Function1
 */
public final class ThreadKeyHolder14
{
    /**
     * All four references start null; the bus and controller are only stored here.
     */
    public ThreadKey threadKey;
    public EventBus4 bus;
    public CallController2 controller;
    public Function1 function;
}
