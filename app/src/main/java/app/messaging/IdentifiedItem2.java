/*
 * An item with display text and an id; the display text uses the same key as
 * MediaSizeFields.getDisplayText.
 */
package app.messaging;

public final class IdentifiedItem2 extends TreeJNI implements IdentifiedItemModel {
    @Override
    public String getDisplayText() {
        return super.getCachedNullableString(3575610);
    }

    @Override
    public String getId() {
        return super.getCachedId();
    }

    public IdentifiedItem2(int i, int[] is) {
        super(i, is);
    }
}
