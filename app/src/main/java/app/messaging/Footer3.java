/*
 * Reads a boolean and two strings from the tree and exposes an optional nested node as a Link6,
 * returning null when that field is absent.
 */
package app.messaging;

public final class Footer3 extends BaseModel2 implements FooterApi {
    public Footer3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final boolean isPinned() {
        // Uses the same field id as Collection2.isPinned and reads it the same way.
        return this.tree.getBooleanField(-1867169789);
    }

    @Override
    public final String getHint() {
        return this.tree.getStringField(-1161569546);
    }

    @Override
    public final String getSuffix() {
        return this.tree.getStringField(-146689571);
    }

    @Override
    public final HrefApi getLinkInfo() {
        ElementNode propTree = this.tree.getTreeField(797984391);
        if (propTree != null) {
            return new Link6(propTree);
        }
        return null;
    }
}
