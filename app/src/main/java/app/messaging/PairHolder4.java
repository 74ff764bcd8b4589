/*
 * Immutable pairing of a thread reference with a send context.
 */
package app.messaging;

public final class PairHolder4 {
    public final ThreadRef first;
    public final SendContext second;

    public PairHolder4(ThreadRef first, SendContext second) {
        this.first = first;
        this.second = second;
    }
}
