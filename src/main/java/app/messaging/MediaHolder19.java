/*
 * Holds media details by reinterpreting one field of the shared tree data as MediaDetails2 and
 * returning it as MediaDetailsType.
 */
package app.messaging;

public final class MediaHolder19 extends BaseModelWithTree implements MediaHolderType {
    @Override
    public MediaDetailsType getMediaDetails() {
        return (MediaDetailsType) getCachedReinterpret(1120381712, MediaDetails2.class, 1082362348);
    }

    public MediaHolder19(int i, int[] iArr) {
        super(i, iArr);
    }
}
