/*
 * Item with counters: shown, hidden, and click counts as ints, badge and link strings, and an id
 * from ContinuationHelper.
 */
package app.messaging;

public final class CountedItem2 extends BaseModel2 implements ItemCounters
{
	@Override
	public int getShownCount()
	{
		return modelRuntime.getInt(1369680106);
	}

	@Override
	public String getBadgeText()
	{
		return modelRuntime.getString(-1286083995);
	}

	@Override
	public int getHiddenCount()
	{
		return modelRuntime.getInt(-70078460);
	}

	@Override
	public String getLinkText()
	{
		return modelRuntime.getString(-2092213387);
	}

	@Override
	public int getClickCount()
	{
		return modelRuntime.getInt(917443415);
	}

	@Override
	public boolean isCounted()
	{
		// Checks the same key as getClickCount through hasFieldValue, so callers can tell a click
		// count that is present from one that is not.
		return modelRuntime.hasFieldValue(917443415);
	}

	@Override
	public String getId()
	{
		return ContinuationHelper.getStringId(this);
	}

	public CountedItem2(ElementNode tree)
	{
		super(tree);
	}
}
