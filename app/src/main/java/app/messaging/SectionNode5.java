/*
 * Reinterprets its section child as ArticleNode3 and returns it through ThreadEntry6.
 */
package app.messaging;

public final class SectionNode5 extends GraphQlTree implements SectionNodeApi {

	public SectionNode5(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ThreadEntry6 getSection() {
		return (ThreadEntry6) getCachedReinterpret(-384758334, ArticleNode3.class, 480198697);
	}
}
