/*
 * Reads the notifier's state once and yields children from that single snapshot, so each call
 * follows exactly one branch for the whole walk.
 */
package app.messaging

/**
 * Yields the children of [owner]: the single child when its state is a child entry,
 * otherwise every child entry found in the node list of an active state.
 */
internal class DrainListenersContinuation(private val owner: ListenerNotifier) : suspend (YieldScope) -> Unit {

    override suspend fun invoke(scope: YieldScope) {
        val state = ListenerNotifier.STATE_UPDATER.get(owner)
        if (state is ChildEntry) {
            scope.yieldItem(state.child)
            return
        }
        if (state !is ActiveState) {
            return
        }
        // An active state without a node list yields nothing; the head is a sentinel, so the walk
        // starts after it and never yields it.
        val head = state.nodeList() ?: return
        // Walk the circular node list until it comes back to its head.
        var node = TaskBase.NEXT_UPDATER.get(head) as TaskBase
        while (node != head) {
            if (node is ChildEntry) {
                scope.yieldItem(node.child)
            }
            node = node.nextNode()
        }
    }
}
