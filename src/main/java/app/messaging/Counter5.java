/*
 * Supplies an int count, read through MessengerUtils.readIntSettingB with this model.
 */
package app.messaging;

public final class Counter5 extends BaseModel2 implements CountSource2 {
    public Counter5(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }
}
