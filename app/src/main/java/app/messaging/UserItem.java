/*
 * A user profile view: an official flag and slug and color strings from fixed keys, with the id
 * and name taken through ContinuationHelper.
 */
package app.messaging;

public final class UserItem extends BaseModel2 implements Profile2
{
	@Override
	public boolean isOfficial()
	{
		return modelRuntime.getBoolean(-298948817);
	}

	@Override
	public String getSlug()
	{
		return modelRuntime.getString(715085080);
	}

	@Override
	public String getColor()
	{
		return modelRuntime.getString(-265713450);
	}

	@Override
	public String getId()
	{
		// The id and name come from shared ContinuationHelper methods rather than from direct key
		// reads on modelRuntime.
		return ContinuationHelper.getStringId(this);
	}

	@Override
	public String getName()
	{
		return ContinuationHelper.getStringName(this);
	}

	public UserItem(ElementNode tree)
	{
		super(tree);
	}
}
