/*
 * Image block joining three child views, an ImageAsset source, ImageInfo3 dimensions and
 * ImageSize7 dimensions, each fetched by a different inherited accessor, plus a label string from
 * getCachedNullableString.
 */
package app.messaging;

public final class ImageBlock2 extends GraphQlTree implements Holder4 {

	public ImageBlock2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public SourceRefQ getSourceQ() {
		return (SourceRefQ) getPrimaryTree(ImageAsset.class, 12996825);
	}

	@Override
	public Dimensions42 getDimensions() {
		return (Dimensions42) getSecondaryTree(ImageInfo3.class, -1283437243);
	}

	@Override
	public Dimensions5 getDimensions2() {
		return (Dimensions5) getChildTree(ImageSize7.class, 1356587023);
	}

	@Override
	public String getLabelG() {
		return getCachedNullableString(752641086);
	}
}
