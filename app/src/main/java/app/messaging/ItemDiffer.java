/*
 * Compares two MessageThreadInfo values in two ways, isSameItem and isEquivalent, each returning a
 * boolean.
 */
package app.messaging;

/**
 * Every method is a default that returns false, so an implementer that overrides nothing answers
 * false for every pair of MessageThreadInfo or SendContext values, null arguments included, since
 * none of them reads its arguments.
 */
public interface ItemDiffer {
    default boolean isSameItem(MessageThreadInfo messageThreadInfo, MessageThreadInfo messageThreadInfo2) {
        return false;
    }

    default boolean isEquivalent(MessageThreadInfo messageThreadInfo, MessageThreadInfo messageThreadInfo2) {
        return false;
    }

    /**
     * The SendContext pair is compared only through isDiffable and shouldSkip; the
     * MessageThreadInfo methods never consult these two.
     */
    default boolean isDiffable(SendContext left, SendContext right) {
        return false;
    }

    default boolean shouldSkip(SendContext left, SendContext right) {
        return false;
    }

    default boolean isSameThread(MessageThreadInfo a, MessageThreadInfo b) {
        return false;
    }

    default boolean canMerge(MessageThreadInfo a, MessageThreadInfo b) {
        return false;
    }

    default boolean areItemsTheSame(MessageThreadInfo oldItem, MessageThreadInfo newItem) {
        return false;
    }

    default boolean areContentsTheSame(MessageThreadInfo oldItem, MessageThreadInfo newItem) {
        return false;
    }

    /**
     * This default does not mirror areContentsTheSame: without overrides, both return false for
     * the same pair.
     */
    default boolean hasContentChanged(MessageThreadInfo thread1, MessageThreadInfo thread2) {
        return false;
    }
}
