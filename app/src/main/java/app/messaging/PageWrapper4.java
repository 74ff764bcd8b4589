/*
 * Reinterprets its page child as StoryList2 and returns it as ReactionHolderModel; BannerNode
 * lists these wrappers as edges.
 */
package app.messaging;

public final class PageWrapper4 extends GraphQlTree implements ReactionItemModel {

	public PageWrapper4(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ReactionHolderModel getPage() {
		return (ReactionHolderModel) getCachedReinterpret(-1281997271, StoryList2.class, 1429754100);
	}
}
