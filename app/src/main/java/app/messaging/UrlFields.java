/*
 * Typed view of a URL entry with the URL string and a UrlType enum, each read by its own field
 * key; UrlHolderFields builds this node.
 */
package app.messaging;

public final class UrlFields extends GraphQlTree
	implements UrlModel3
{

	@Override
	public final String getUrl()
	{
		return super.getCachedNullableString(-139919088);
	}

	@Override
	public final UrlType getUrlType()
	{
		return (UrlType)super.getCachedEnum(-1843827764, UrlType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public UrlFields(int type, int data[])
	{
		super(type, data);
	}
}
