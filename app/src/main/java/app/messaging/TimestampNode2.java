/*
 * Timed value: an int from RectFactory.readIntValue, a label string from getCachedNullableString,
 * and a long timestamp from getTimeValue.
 */
package app.messaging;

public final class TimestampNode2 extends GraphQlTree implements TimedValue3 {

	public TimestampNode2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public int getValue() {
		return RectFactory.readIntValue(this);
	}

	@Override
	public String getLabel3() {
		return getCachedNullableString(-867509719);
	}

	@Override
	public long getTimestamp() {
		return getTimeValue(55126294);
	}
}
