/*
 * Exposes a count with a presence check. hasCount asks the runtime by key, while getCount reads
 * through a shared helper.
 */
package app.messaging;

public final class CountNode22 extends BaseModel2 implements CountNode22Interface {

    @Override
    public boolean hasCount() {
        return modelRuntime.hasFieldValue(94851343);
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public CountNode22(ElementNode h) {
        super(h);
    }
}
