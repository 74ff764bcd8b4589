/*
 * Exposes a size value resolved through the default type-provider registry and returned as
 * SizeValueModel; MediaFields reads this node as its size.
 */
package app.messaging;

public final class SizeFields extends GraphQlTree
	implements ValueHolderD2
{

	@Override
	public final SizeValueModel getValueD()
	{
		return (SizeValueModel)super.getCachedTypeProviderReinterpret(-1833852976, TypeProviderRegistry.DEFAULT, 829648844);
	}

	public SizeFields(int type, int data[])
	{
		super(type, data);
	}
}
