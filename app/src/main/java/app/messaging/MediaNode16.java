/*
 * Reads a node's counts and texts from the GraphQlTree built from the constructor's index and
 * field array. Each getter looks up one fixed integer key: the counts go through getIntValue, and
 * the texts go through the cached nullable-string lookup.
 */
package app.messaging;

public final class MediaNode16 extends GraphQlTree implements ItemCounters {

	public MediaNode16(int _index, int[] _fields) {
		super(_index, _fields);
	}

	@Override
	public int getShownCount() {
		return getIntValue(1369680106);
	}

	@Override
	public String getBadgeText() {
		return getCachedNullableString(-1286083995);
	}

	@Override
	public int getHiddenCount() {
		return getIntValue(-70078460);
	}

	@Override
	public String getLinkText() {
		return getCachedNullableString(-2092213387);
	}

	@Override
	public int getClickCount() {
		return getIntValue(917443415);
	}

	// Whether the click count field is present.
	@Override
	public boolean isCounted() {
		// This checks the same key that getClickCount reads, so callers can tell whether that
		// count was actually stored before trusting it.
		return hasFieldValue(917443415);
	}

	@Override
	public String getId() {
		return getIdString();
	}
}
