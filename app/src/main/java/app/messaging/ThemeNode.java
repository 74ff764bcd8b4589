/*
 * Reinterprets its theme child as TreeModel99, like ThemeRef and BadgeNode3; PreferencesNode holds
 * it as a child.
 */
package app.messaging;

public final class ThemeNode extends GraphQlTree implements SourceRefAA {

	public ThemeNode(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public GraphFieldHolderD getTheme() {
		return (GraphFieldHolderD) getCachedReinterpret(-1117149013, TreeModel99.class, 1076393585);
	}
}
