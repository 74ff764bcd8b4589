/*
 * Icon view over GraphQlTree data that reads its icon field as ImageMetadataType and returns it as
 * ProfileRefData.
 */
package app.messaging;

public final class IconNode8 extends GraphQlTree implements HasIcon {
    public IconNode8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasIcon
    public ProfileRefData getIcon() {
        return (ProfileRefData) getCachedReinterpret(443297555, ImageMetadataType.class, 537206042);
    }
}
