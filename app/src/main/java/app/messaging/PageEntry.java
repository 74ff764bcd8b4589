/*
 * Models a page entry with three keyed labels and an optional source list wrapped as
 * PageEntryList.
 */
package app.messaging;

final public class PageEntry extends BaseModel2 implements Labels {

    @Override
    public String getLabelD() {
        return ModelRuntime.getStringValue(752641086);
    }

    @Override
    public String getLabelE() {
        return ModelRuntime.getStringValue(2093822798);
    }

    @Override
    public String getLabelF() {
        return ModelRuntime.getStringValue(1879474642);
    }

    @Override
    public SourceRef3 getSource3() {
        ElementNode node = ModelRuntime.getTreeValue(1508901707);
        // A missing source child gives null, so callers must check before they read its entries.
        if (node != null) {
            return new PageEntryList(node);
        }
        return null;
    }

    public PageEntry(ElementNode elementNode) {
        super(elementNode);
    }
}
