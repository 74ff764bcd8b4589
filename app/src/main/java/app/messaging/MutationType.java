package app.messaging;

/**
 * The mutation engine's queues: each type has its own queue and executor, and value is the queue
 * name that the background worker is given ("queue_name") and matches against. (NodeFilterHolder
 * names a DOM mutation observer's CHILD_LIST/SUBTREE/CHARACTER_DATA types under this name: another
 * thing.)
 */
public enum MutationType {
    QUICKSNAP,
    STATUS_CREATION,
    STATUS_DELETION;

    public final String value = name();
}
