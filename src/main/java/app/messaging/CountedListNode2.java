/*
 * Exposes a single count, read by MessengerUtils.readIntSettingB from this model.
 */
package app.messaging;

public final class CountedListNode2 extends BaseModel2 implements CountedListType {
    public CountedListNode2(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }
}
