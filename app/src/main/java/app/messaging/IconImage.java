/*
 * Wraps an image tree and returns the string stored under one fixed key as its key.
 */
package app.messaging;

public final class IconImage extends BaseModel2 implements KeyProvider
{
	@Override
	public String getKey()
	{
		return modelRuntime.getString(-1390416064);
	}

	public IconImage(ElementNode tree)
	{
		super(tree);
	}
}
