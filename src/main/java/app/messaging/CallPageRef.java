/*
 * Reads a page's label and text, an active flag and a verified flag. It wraps an optional field
 * source child as CallFooterRef and returns null when that node is missing.
 */
package app.messaging;

public final class CallPageRef extends BaseModel2 implements CallPageType {
    @Override
    public String getPageLabel() {
        return this.tree.getStringField(-803548981);
    }

    @Override
    public String getPageText() {
        return this.tree.getStringField(883692091);
    }

    @Override
    public PageFieldSource getPageFieldSource() {
        ElementNode nodeField = this.tree.getNodeField(1167822946);
        if (nodeField != null) {
            return new CallFooterRef(nodeField);
        }
        return null;
    }

    @Override
    public boolean isPageActive() {
        return this.tree.getBooleanField(297677996);
    }

    /**
     * The verified key is shared with CallUserProfileRef and CallEventDetails.
     */
    @Override
    public boolean isVerified() {
        return this.tree.getBooleanField(1565553213);
    }

    public CallPageRef(ElementNode elementNode) {
        super(elementNode);
    }
}
