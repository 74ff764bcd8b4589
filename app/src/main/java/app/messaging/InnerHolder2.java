/*
 * Links a parent node to an optional BodyHolder, which is the next step on the path down to
 * ActorList.
 */
package app.messaging;

public final class InnerHolder2 extends GraphQlTree implements PageInfoHolder {
	public InnerHolder2(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public PageInfoSource getPageInfoSource() {
		return getCachedNullableTree(1842863589, BodyHolder.class, 438752056);
	}
}
