/*
 * Points at a TagList10 target through getCachedReinterpret and returns it as TagListApi.
 */
package app.messaging;

public final class MediaLink extends GraphQlTree implements PostActionModel {

	public MediaLink(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public TagListApi getTarget() {
		return (TagListApi) getCachedReinterpret(-1744438145, TagList10.class, -940333462);
	}
}
