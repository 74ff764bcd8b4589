/*
 * Reinterprets its theme child as TreeModel99; BadgeNode3 and ThemeNode use identical arguments.
 */
package app.messaging;

public final class ThemeRef extends GraphQlTree implements SourceRefZ2 {

	public ThemeRef(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public GraphFieldHolderD getTheme() {
		return (GraphFieldHolderD) getCachedReinterpret(-1117149013, TreeModel99.class, 1076393585);
	}
}
