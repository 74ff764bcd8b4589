/*
 * Exposes an image's height and width as keyed integer fields, and its URI through an inherited
 * string helper.
 */
package app.messaging;

public final class ImageDimensions extends GraphQlTree implements ImageInfo5 {
	public ImageDimensions(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public int getHeight() {
		return getIntValue(-1221029593);
	}

	@Override
	public String getUri() {
		return getUriString();
	}

	@Override
	public int getWidth() {
		return getIntValue(113126854);
	}
}
