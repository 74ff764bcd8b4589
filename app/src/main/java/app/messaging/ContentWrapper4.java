/*
 * Exposes one child read with getCachedNullableTree as TextBlockNode and returned as ListHolder52;
 * a null result passes through the cast.
 */
package app.messaging;

public final class ContentWrapper4 extends GraphQlTree implements ContentWrapperApi {

	public ContentWrapper4(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ListHolder52 getContent() {
		return (ListHolder52) getCachedNullableTree(-934426595, TextBlockNode.class, -1223972173);
	}
}
