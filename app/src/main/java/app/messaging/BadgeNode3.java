/*
 * Reinterprets its theme child as TreeModel99, with the same arguments as ThemeRef and ThemeNode.
 */
package app.messaging;

public final class BadgeNode3 extends GraphQlTree implements SourceRefAO {

	public BadgeNode3(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public GraphFieldHolderD getTheme() {
		return (GraphFieldHolderD) getCachedReinterpret(-1117149013, TreeModel99.class, 1076393585);
	}
}
