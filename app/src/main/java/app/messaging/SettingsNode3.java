/*
 * Settings node with two strings, a boolean flag, a StyleNode3 child and a ThemeRef child;
 * DetailNode8 and ExtraNode3 reach it through concrete reinterpretation.
 */
package app.messaging;

public final class SettingsNode3 extends GraphQlTree implements Holder8 {

	public SettingsNode3(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getSecondString3() {
		return getCachedNullableString(1615086568);
	}

	@Override
	public boolean isFlagD() {
		return getBooleanValue(-756277092);
	}

	/**
	 * The style child carries the HolderEnum and InfoEnum enums.
	 */
	@Override
	public Holder22 getHolder4() {
		return (Holder22) getCachedNullableTree(-1479097612, StyleNode3.class, 1740331024);
	}

	@Override
	public String getText7() {
		return getCachedNullableString(-147132913);
	}

	@Override
	public SourceRefZ2 getSourceZ() {
		return (SourceRefZ2) getCachedNullableTree(-194986338, ThemeRef.class, 695776987);
	}
}
