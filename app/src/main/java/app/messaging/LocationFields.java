/*
 * Typed view of a location with a type enum, a name string and a latitude double.
 */
package app.messaging;

public final class LocationFields extends GraphQlTree
	implements LocationModel3
{

	@Override
	public final LocationType getLocationType()
	{
		return (LocationType)super.getCachedEnum(382350310, LocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	/**
	 * hasLatitude below checks this same key; call it to learn whether a latitude is present
	 * before relying on the double returned here.
	 */
	@Override
	public final double getLatitude()
	{
		return super.getDoubleValue(829251210);
	}

	@Override
	public final String getLocationName()
	{
		return super.getCachedNullableString(-1748560763);
	}

	@Override
	public final boolean hasLatitude()
	{
		return super.hasFieldValue(829251210);
	}

	public LocationFields(int type, int data[])
	{
		super(type, data);
	}
}
