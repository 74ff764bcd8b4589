/*
 * Exposes a text string read by key and a count whose read is delegated to
 * MessengerUtils.readIntSettingB.
 */
package app.messaging;

public final class CountedItem6 extends BaseModel2 implements TextModel32 {
    public CountedItem6(ElementNode root) {
        super(root);
    }

    @Override
    public String getText() {
        return runtime.readString(-2060497896);
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }
}
