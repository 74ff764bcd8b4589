/*
 * Media item combining a MediaGroup3 list holder, a MediaLink action, a text string from
 * getCachedNullableString, and two enum fields.
 */
package app.messaging;

public final class MediaItem9 extends GraphQlTree implements Holder7 {

	public MediaItem9(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ListHolder62 getList5() {
		return (ListHolder62) getCachedNullableTree(591723371, MediaGroup3.class, -622542252);
	}

	/**
	 * Both enum getters give getCachedEnum their type's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant
	 * as the second argument, then cast the result back to that enum type.
	 */
	@Override
	public StoryText getSourceW() {
		return (StoryText) getCachedEnum(-1272961740, StoryText.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getText6() {
		return getCachedNullableString(-1155188896);
	}

	@Override
	public PostActionModel getSourceX() {
		return (PostActionModel) getCachedNullableTree(-1254888617, MediaLink.class, -2004740539);
	}

	@Override
	public PostStateEnum getSourceY() {
		return (PostStateEnum) getCachedEnum(276611015, PostStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}
}
