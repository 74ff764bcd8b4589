/*
 * Gives a page's header text, profile label and enabled flag, plus two optional children: the
 * status enums and a field source. Each child is null when absent.
 */
package app.messaging;

public final class CallPageInfo extends BaseModel2 implements CallPageInfoType {
    @Override
    public String getHeaderText() {
        return this.tree.getStringField(1615086568);
    }

    @Override
    public boolean isPageEnabled() {
        return this.tree.getBooleanField(-756277092);
    }

    @Override
    public CallStateEnumsType getCallStateEnums() {
        // CallUserProfileRef wraps the child under this same key as CallPageStateEnums, and the
        // key below matches its field source.
        ElementNode nodeField = this.tree.getNodeField(-1479097612);
        if (nodeField != null) {
            return new CallStateEnums(nodeField);
        }
        return null;
    }

    @Override
    public String getProfileLabel() {
        return this.tree.getStringField(-147132913);
    }

    @Override
    public PageInfoFieldSource getPageInfoFieldSource() {
        ElementNode nodeField = this.tree.getNodeField(-194986338);
        if (nodeField != null) {
            return new CallDurationRef(nodeField);
        }
        return null;
    }

    public CallPageInfo(ElementNode elementNode) {
        super(elementNode);
    }
}
