/*
 * Holds one DetailNode8 child returned as Pair22; BadgeList6 lists these wrappers.
 */
package app.messaging;

public final class DetailWrapper4 extends GraphQlTree implements DetailWrapperApi {

	public DetailWrapper4(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public Pair22 getDetail() {
		return (Pair22) getCachedNullableTree(266399994, DetailNode8.class, 636303571);
	}
}
