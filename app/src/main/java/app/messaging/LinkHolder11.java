/*
 * Fetches a LinkPairHolder through getNestedTree and casts the result to LayoutSource, as the
 * outer step toward LinkPair.
 */
package app.messaging;

public final class LinkHolder11 extends GraphQlTree implements LayoutHolder6 {
	public LinkHolder11(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public LayoutSource getLayoutSource() {
		return (LayoutSource)getNestedTree(LinkPairHolder.class, -1415784627);
	}
}
