/*
 * Wraps an element as a LabeledCountNode, with the label from a keyed string and the count from
 * MessengerUtils.readIntSettingB.
 */
package app.messaging;

public final class CountNode7 extends BaseModel2
    implements LabeledCountNode {

    @Override
    public String getLabel() {
        return tree.getString(-867509719);
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public CountNode7(ElementNode element) {
        super(element);
    }
}
