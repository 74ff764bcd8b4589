/*
 * Returns an optional LinkPair layout node read from one field key.
 */
package app.messaging;

public final class LinkPairHolder extends GraphQlTree implements LayoutSource {
	public LinkPairHolder(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public LinkPairInfo getLayout() {
		return getCachedNullableTree(-331141303, LinkPair.class, -1658522927);
	}
}
