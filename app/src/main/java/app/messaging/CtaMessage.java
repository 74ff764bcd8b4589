/*
 * A message that carries a call to action; sortKey orders such messages (DescendingComparator puts
 * the largest first).
 */
package app.messaging;

public class CtaMessage {
    public long sortKey;
}
