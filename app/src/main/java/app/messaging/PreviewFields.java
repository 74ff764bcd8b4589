package app.messaging;

public final class PreviewFields extends GraphQlTree
	implements ValueHolderC2
{
	/**
	 * The result is cast to ItemModel5, so any other type throws ClassCastException.
	 */
	@Override
	public final ItemModel5 getValueC()
	{
		return (ItemModel5)super.getCachedTypeProviderReinterpret(-1419509697, TypeProviderRegistry.DEFAULT, -302753489);
	}

	public PreviewFields(int type, int data[])
	{
		super(type, data);
	}
}
