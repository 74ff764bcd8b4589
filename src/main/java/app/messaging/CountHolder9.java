/*
 * Returns the count computed by MessengerUtils.readIntSettingB for this wrapper.
 */
package app.messaging;

public final class CountHolder9 extends BaseModel2 implements CountAccessor {
    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public CountHolder9(ElementNode realm){
        super(realm);
    }
}
