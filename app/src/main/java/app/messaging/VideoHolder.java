/*
 * Returns the video info as an AssetHolder2, through a nullable concrete-reinterpret helper that
 * takes two keys.
 */
package app.messaging;

public final class VideoHolder extends GraphQlTree implements InfoRefA {
	public VideoHolder(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public AssetHolderInfo getVideoInfo() {
		return getCachedNullableConcreteReinterpret(1643884272, -1476137794, AssetHolder2.class, -991838738);
	}
}
