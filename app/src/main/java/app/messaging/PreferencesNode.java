/*
 * Preferences node with two strings, a ThemeNode child, and two booleans read through
 * getBooleanValue under separate keys; ExtraNode3 reaches it as Holder9.
 */
package app.messaging;

public final class PreferencesNode extends GraphQlTree implements Holder9 {

	public PreferencesNode(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getText8() {
		return getCachedNullableString(-803548981);
	}

	@Override
	public String getText9() {
		return getCachedNullableString(883692091);
	}

	@Override
	public SourceRefAA getSourceAA() {
		return (SourceRefAA) getCachedNullableTree(1167822946, ThemeNode.class, -642209935);
	}

	@Override
	public boolean isFlagE() {
		return getBooleanValue(297677996);
	}

	@Override
	public boolean isRunning2() {
		return getBooleanValue(1565553213);
	}
}
