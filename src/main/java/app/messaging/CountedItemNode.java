/*
 * Pairs an item label, read as a plain string field, with a count read through
 * MessengerUtils.readIntSettingB, the same helper CountedListNode2 uses.
 */
package app.messaging;

public final class CountedItemNode extends BaseModel2 implements CountedText {
    public CountedItemNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public String getLabel() {
        return modelRuntime.getStringField(-1037975883);
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }
}
