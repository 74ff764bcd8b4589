/*
 * Exposes one StateKind enum by field key, with the unset constant as default; ActionFields reads
 * this node as its kind data.
 */
package app.messaging;

public final class KindFields extends GraphQlTree
	implements StateHolderA2
{

	@Override
	public final StateKind getStateA()
	{
		return (StateKind)super.getCachedEnum(-1077554975, StateKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public KindFields(int type, int data[])
	{
		super(type, data);
	}
}
