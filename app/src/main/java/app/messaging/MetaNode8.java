/*
 * Metadata with a category string and a time value. hasTimestamp tests the key that getTimestamp
 * reads, so an absent time can be told from a stored long.
 */
package app.messaging;

public final class MetaNode8 extends TreeJNode implements MetaInterface {
	public MetaNode8(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getCategory() {
		return super.getCachedNullableString(-867509719);
	}

	@Override
	public boolean hasTimestamp() {
		return super.hasFieldValue(55126294);
	}

	@Override
	public long getTimestamp() {
		return super.getTimeValue(55126294);
	}
}
