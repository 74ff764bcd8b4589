/*
 * Typed view of a caption node exposing text, URL, label and id as strings, each read from the
 * nullable cached-string accessor under its own key; unlike the action-style views it has no type
 * or state.
 */
package app.messaging;

public final class CaptionFields extends GraphQlTree
	implements CaptionModel5
{

	@Override
	public final String getCaptionText()
	{
		return super.getCachedNullableString(-732658288);
	}

	@Override
	public final String getCaptionUrl()
	{
		return super.getCachedNullableString(2088709467);
	}

	@Override
	public final String getCaptionLabel()
	{
		return super.getCachedNullableString(-1840737136);
	}

	@Override
	public final String getCaptionId()
	{
		return super.getCachedNullableString(-892481550);
	}

	public CaptionFields(int type, int data[])
	{
		super(type, data);
	}
}
