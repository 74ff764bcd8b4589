/*
 * Reinterprets a child as PageNode7 and returns it as IdHolder32.
 */
package app.messaging;

public final class CardRef extends GraphQlTree implements SourceRefAF {

	public CardRef(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public IdHolder32 getCard() {
		return (IdHolder32) getCachedReinterpret(-1546847679, PageNode7.class, -1525639674);
	}
}
