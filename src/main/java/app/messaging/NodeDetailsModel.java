/*
 * Exposes paging data for a node: the page size and the start and end cursors all come from
 * MailboxUtil readers.
 */
package app.messaging;

public final class NodeDetailsModel extends ReactionEntry implements CursorInterface {
    @Override
    public int getPageSize() {
        return MailboxUtil.readPageSize(this);
    }

    @Override
    public String getStartCursor() {
        return MailboxUtil.readStartCursor(this);
    }

    @Override
    public String getEndCursor() {
        return MailboxUtil.readEndCursor(this);
    }

    /**
     * Only the page size has a presence check, on key 115581542, because its int getter cannot
     * mark a missing value.
     */
    @Override
    public boolean hasPageSize() {
        return tree.hasFieldValue(115581542);
    }

    public NodeDetailsModel(ElementNode treeNode) {
        super(treeNode);
    }
}
