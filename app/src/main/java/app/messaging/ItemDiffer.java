/*
 * Compares two MessageThreadInfo values in two ways, isSameItem and isEquivalent, each returning a
 * boolean.
 */
package app.messaging;

public interface ItemDiffer {
    boolean isSameItem(MessageThreadInfo messageThreadInfo, MessageThreadInfo messageThreadInfo2);

    boolean isEquivalent(MessageThreadInfo messageThreadInfo, MessageThreadInfo messageThreadInfo2);
}
