/*
 * Exposes an image node resolved through the default type-provider registry, reinterpreted by
 * concrete type and returned as ImageNodeModel.
 */
package app.messaging;

public final class ImageFields extends GraphQlTree
	implements ChildHolderB
{

	@Override
	public final ImageNodeModel getNodeB()
	{
		return (ImageNodeModel)super.getCachedNullableConcreteTypeProviderReinterpret(2039009800, 2645995, TypeProviderRegistry.DEFAULT, 516001801);
	}

	public ImageFields(int type, int data[])
	{
		super(type, data);
	}
}
