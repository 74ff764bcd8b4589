/*
 * Exposes a measure as a double together with presence checks and a boolean.
 */
package app.messaging;

public final class MeasureFields extends GraphQlTree
	implements MeasureModel
{

	/**
	 * hasMeasureValue tests this key; hasMeasure and isMeasureSet share a second key, the first
	 * testing its presence and the second reading it as a boolean.
	 */
	@Override
	public final double getMeasure()
	{
		return super.getDoubleValue(625024919);
	}

	@Override
	public final boolean hasMeasure()
	{
		return super.hasFieldValue(2068637486);
	}

	@Override
	public final boolean hasMeasureValue()
	{
		return super.hasFieldValue(625024919);
	}

	@Override
	public final boolean isMeasureSet()
	{
		return super.getBooleanValue(2068637486);
	}

	public MeasureFields(int type, int data[])
	{
		super(type, data);
	}
}
