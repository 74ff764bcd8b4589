/*
 * Subtitle wrapper holding one TitleNode18 child, read through getCachedNullableTree and exposed
 * as TitleInterface.
 */
package app.messaging;

public final class SubtitleNode8 extends TreeJNode implements SubtitleInterface {
	public SubtitleNode8(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public TitleInterface getSubtitle() {
		return (TitleInterface)super.getCachedNullableTree(-163755499, TitleNode18.class, -914034081);
	}
}
