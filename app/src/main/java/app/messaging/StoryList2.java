/*
 * Reads a StoryWrapper2 through getNodeTree; PageWrapper4 reinterprets its page child as this
 * class.
 */
package app.messaging;

public final class StoryList2 extends GraphQlTree implements ReactionHolderModel {

	public StoryList2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ReactionInfoModel getStory() {
		return (ReactionInfoModel) getNodeTree(StoryWrapper2.class, -840702457);
	}
}
