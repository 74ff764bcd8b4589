/*
 * Page node with an integer count, a TileNode media pair, a ToggleFlag child and an id; CardRef
 * reinterprets its child as this class.
 */
package app.messaging;

public final class PageNode7 extends GraphQlTree implements IdHolder32 {

	public PageNode7(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public int getCount4() {
		return getIntValue(1710014782);
	}

	@Override
	public MediaPair getPair() {
		return (MediaPair) getCachedNullableTree(987087349, TileNode.class, 1548370542);
	}

	@Override
	public SourceRefR getSourceR() {
		return (SourceRefR) getCachedNullableTree(-1330344105, ToggleFlag.class, 1017271495);
	}

	@Override
	public String getId() {
		return getIdString();
	}
}
