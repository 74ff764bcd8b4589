/*
 * One size entry: an integer width returned as a primitive, and display text sharing its key with
 * IdentifiedItem2.
 */
package app.messaging;

public final class MediaSizeFields extends TreeJNI implements MediaSizeModel {
    @Override
    public int getWidth() {
        return super.getIntValue(96668);
    }

    @Override
    public String getDisplayText() {
        return super.getCachedNullableString(3575610);
    }

    public MediaSizeFields(int i, int[] is) {
        super(i, is);
    }
}
