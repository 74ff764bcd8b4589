/*
 * Reinterprets its story child as StoryNode7 and returns it as IdHolder42.
 */
package app.messaging;

public final class StoryWrapper2 extends GraphQlTree implements ReactionInfoModel {

	public StoryWrapper2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public IdHolder42 getStory() {
		return (IdHolder42) getCachedReinterpret(1460365900, StoryNode7.class, -144565726);
	}
}
