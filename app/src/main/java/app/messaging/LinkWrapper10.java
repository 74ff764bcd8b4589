/*
 * Holds one LinkRef child returned as LinkRefApi; MediaGroup3 collects these wrappers through
 * getSubtreeList.
 */
package app.messaging;

public final class LinkWrapper10 extends GraphQlTree implements LinkWrapperApi {

	public LinkWrapper10(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public LinkRefApi getLink() {
		return (LinkRefApi) getCachedNullableTree(-1298275357, LinkRef.class, 1606298010);
	}
}
