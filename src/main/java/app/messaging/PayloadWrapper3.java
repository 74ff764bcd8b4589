/*
 * Tree backed by an int array, exposing its payload as a DetailList3 from getCachedNullableTree,
 * cast to NodeListContainer.
 */
package app.messaging;

public final class PayloadWrapper3 extends GraphQlTree implements BodyHolder5
{
	@Override
	public NodeListContainer getPayload()
	{
		return (NodeListContainer) getCachedNullableTree(323846074, DetailList3.class, 794066959);
	}

	public PayloadWrapper3(int offset, int[] values)
	{
		super(offset, values);
	}
}
