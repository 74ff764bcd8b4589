/*
 * Typed view of a footer node with text, URL, label and id strings, each read through the nullable
 * cached-string accessor under its own key; SectionFields reads this node as a section's footer.
 */
package app.messaging;

public final class FooterFields extends GraphQlTree
	implements FooterModel3
{

	@Override
	public final String getFooterText()
	{
		return super.getCachedNullableString(1303494045);
	}

	@Override
	public final String getFooterUrl()
	{
		return super.getCachedNullableString(-398940434);
	}

	@Override
	public final String getFooterLabel()
	{
		return super.getCachedNullableString(-1873879072);
	}

	@Override
	public final String getFooterId()
	{
		return super.getCachedNullableString(-691910615);
	}

	public FooterFields(int type, int data[])
	{
		super(type, data);
	}
}
