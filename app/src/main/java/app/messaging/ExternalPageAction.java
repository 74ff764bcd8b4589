/*
 * Read-only view over a tree that returns the string stored under one fixed key as the action
 * value.
 */
package app.messaging;

public final class ExternalPageAction extends BaseModel2 implements NameHolder
{
	@Override
	public String getActionValue()
	{
		return modelRuntime.getString(-1385596165);
	}

	public ExternalPageAction(ElementNode tree)
	{
		super(tree);
	}
}
