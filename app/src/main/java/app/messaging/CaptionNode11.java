/*
 * Caption holder: getCaption returns the string stored under one key through
 * getCachedNullableString.
 */
package app.messaging;

public final class CaptionNode11 extends TreeJNode implements CaptionInterface {
	public CaptionNode11(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getCaption() {
		return super.getCachedNullableString(26804852);
	}
}
