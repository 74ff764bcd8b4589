/*
 * Profile node with two strings, two booleans, and BadgeList6, BadgeNode3 and IconNode10 children;
 * ColorNode4 and ExtraNode3 both reinterpret into it.
 */
package app.messaging;

public final class ProfileNode8 extends GraphQlTree implements Participant2 {

	public ProfileNode8(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getText28() {
		return getCachedNullableString(-917278645);
	}

	@Override
	public SourceRefAN getSourceAN() {
		return (SourceRefAN) getCachedNullableTree(-1224321666, BadgeList6.class, 1560952388);
	}

	/**
	 * Each boolean getter reads its own key through getBooleanValue; these keys differ from those
	 * used in SettingsNode3 and PreferencesNode.
	 */
	@Override
	public boolean isFlagH() {
		return getBooleanValue(-186618228);
	}

	@Override
	public SourceRefAO getSourceAO() {
		return (SourceRefAO) getCachedNullableTree(223606866, BadgeNode3.class, 1917080735);
	}

	@Override
	public SourceRefAP getSourceAP() {
		return (SourceRefAP) getCachedNullableTree(-1184643414, IconNode10.class, -1908233125);
	}

	@Override
	public String getText29() {
		return getCachedNullableString(1930845088);
	}

	@Override
	public boolean isFlagI() {
		return getBooleanValue(-914085697);
	}
}
