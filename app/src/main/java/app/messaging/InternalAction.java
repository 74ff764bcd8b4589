/*
 * Reads an action-type enum from its tree, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnum as
 * the fallback value.
 */
package app.messaging;

public final class InternalAction extends BaseModel2 implements ColorProvider
{
	@Override
	public ActionType getActionType()
	{
		return (ActionType) modelRuntime.getEnum(-1030410975, ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public InternalAction(ElementNode tree)
	{
		super(tree);
	}
}
