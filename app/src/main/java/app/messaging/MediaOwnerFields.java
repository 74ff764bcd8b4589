/*
 * Owner view combining an owner label read by field key with an id and name read through TreeJNI's
 * keyless getCachedId and getCachedName.
 */
package app.messaging;

public final class MediaOwnerFields extends TreeJNI implements MediaOwnerModel {
    @Override
    public String getOwnerLabel() {
        return super.getCachedNullableString(1615086568);
    }

    @Override
    public String getId() {
        return super.getCachedId();
    }

    @Override
    public String getName() {
        return super.getCachedName();
    }

    public MediaOwnerFields(int i, int[] is) {
        super(i, is);
    }
}
