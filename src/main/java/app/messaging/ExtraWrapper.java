/*
 * Exposes an extra child, read through getCachedNullableTree as PayloadWrapper3 and cast to
 * BodyHolder.
 */
package app.messaging;

public final class ExtraWrapper extends GraphQlTree implements FooterHolder
{
	@Override
	public BodyHolder5 getExtra()
	{
		return (BodyHolder5) getCachedNullableTree(-422531696, PayloadWrapper3.class, -1860796546);
	}

	public ExtraWrapper(int offset, int[] values)
	{
		super(offset, values);
	}
}
