/*
 * Single-step wrapper whose only output is an ActorList, reached through the reinterpret helper
 * with two keys.
 */
package app.messaging;

public final class BodyHolder extends GraphQlTree implements PageInfoSource {
	public BodyHolder(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public PageItemList getPageInfo() {
	   return getCachedReinterpret(-1465288305,  ActorList.class, -1054969569);
	}
}
