/*
 * Exposes the MESSENGER_BROADCAST_FLOW_TOP_THREADS constant and an ImmutableList that holds its
 * name as a string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public abstract class BroadcastFlowTopThreads {
    public static final BroadcastFlowThread threadType = BroadcastFlowThread.MESSENGER_BROADCAST_FLOW_TOP_THREADS;
    public static final ImmutableList threadTypeNames = ImmutableList.of("MESSENGER_BROADCAST_FLOW_TOP_THREADS");
}
