/*
 * Exposes an OptionList4 child through getCachedNullableTree, with the result cast to
 * ImmutableListProvider.
 */
package app.messaging;

public final class OptionInfoWrapper extends GraphQlTree implements NestedImmutableListProvider
{
	@Override
	public ImmutableListProvider getListProvider()
	{
		return (ImmutableListProvider) getCachedNullableTree(1290476773, OptionList4.class, 301758099);
	}

	public OptionInfoWrapper(int offset, int[] values)
	{
		super(offset, values);
	}
}
