/*
 * Geographic record returned by ContentNode7. Latitude and longitude are doubles under separate
 * keys, and an address string and an id complete the record. getDoubleValue yields a primitive, so
 * hasLatitude and hasLongitude, which test the same keys, are how an absent coordinate is
 * detected.
 */
package app.messaging;

public final class GeoNode extends TreeJNode implements GeoInterface {
	public GeoNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public double getLatitude() {
		return super.getDoubleValue(-1439978388);
	}

	@Override
	public double getLongitude() {
		return super.getDoubleValue(137365935);
	}

	@Override
	public String getAddress() {
		return super.getCachedNullableString(-266148157);
	}

	@Override
	public boolean hasLatitude() {
		return super.hasFieldValue(-1439978388);
	}

	@Override
	public boolean hasLongitude() {
		return super.hasFieldValue(137365935);
	}

	@Override
	public String getId() {
		return super.readId();
	}
}
