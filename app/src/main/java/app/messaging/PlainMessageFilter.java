/*
 * Diffs message thread entries so that no two ever count as having the same contents, while item
 * sameness depends only on the second entry.
 */
package app.messaging;

public final class PlainMessageFilter extends Object implements ItemDiffer {
    public static final PlainMessageFilter INSTANCE = new PlainMessageFilter(0);

    public PlainMessageFilter() {
    }

    @Override // app.messaging.ItemDiffer
    public boolean areContentsTheSame(MessageThreadInfo messageThreadInfo, MessageThreadInfo messageThreadInfo2) {
        return false;
    }

    @Override // app.messaging.ItemDiffer
    public boolean areItemsTheSame(MessageThreadInfo messageThreadInfo, MessageThreadInfo messageThreadInfo2) {
        Preconditions2.checkParameter(messageThreadInfo2, 1);
        // The first argument is ignored; the result is true exactly when findByKey on the second
        // entry returns null for ArchivedMessageKey.
        return messageThreadInfo2.findByKey(ArchivedMessageKey.INSTANCE) == null;
    }

    public PlainMessageFilter(int i) {
    }
}
