/*
 * Holds a ThreadActions3 and a MessageContentRenderer together as one pair, both set once in the
 * constructor.
 */
package app.messaging;

public final class DataHolderPair {
    public final ThreadActions3 first;
    public final MessageContentRenderer second;

    public DataHolderPair(ThreadActions3 threadActions, MessageContentRenderer messageContentRenderer) {
        this.first = threadActions;
        this.second = messageContentRenderer;
    }
}
