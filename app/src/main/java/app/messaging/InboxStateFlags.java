/*
 * Reads counters, strings and booleans from one node; the presence accessors test the same keys
 * some getters read, so value and presence come in pairs.
 */
package app.messaging;

public final class InboxStateFlags extends BaseModel2 implements ItemFlags {
    @Override
    public int getFlagCount() {
        return this.treeReader.getInt(-1742497131);
    }

    @Override
    public String getFlagReason() {
        return this.treeReader.getString(-1562235024);
    }

    @Override
    public String getFlagNote() {
        return this.treeReader.getString(1590012271);
    }

    @Override
    public boolean isReported() {
        return this.treeReader.getBoolean(2048429108);
    }

    @Override
    public boolean isBlocked() {
        return this.treeReader.getBoolean(-2024565400);
    }

    /**
     * Presence test on the key getFlagCount reads, letting callers tell an unset count from one
     * stored in the node.
     */
    @Override
    public boolean isPromoted() {
        return this.treeReader.hasFieldValue(-1742497131);
    }

    @Override
    public boolean isFeatured() {
        return this.treeReader.hasFieldValue(127171878);
    }

    /**
     * Presence test on the key isReported reads; likewise isHiddenByAuthor pairs with isBlocked,
     * and isFeatured with isDeleted.
     */
    @Override
    public boolean isLocked() {
        return this.treeReader.hasFieldValue(2048429108);
    }

    @Override
    public boolean isHiddenByAuthor() {
        return this.treeReader.hasFieldValue(-2024565400);
    }

    @Override
    public boolean isDeleted() {
        return this.treeReader.getBoolean(127171878);
    }

    public InboxStateFlags(ElementNode treeReader) {
        super(treeReader);
    }
}
