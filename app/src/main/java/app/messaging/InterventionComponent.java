/*
 * Groups an intervention's possible actions with its display style: an external page action and an
 * internal action, each resolved by type name plus key, and a style enum.
 */
package app.messaging;

public final class InterventionComponent extends BaseModel2 implements ActionBundle
{
	@Override
	public NameHolder getExternalPageAction()
	{
		// The lookup takes both a type-name string and a numeric key, and a null tree gives a null
		// action, so callers must handle either action being absent.
		ElementNode actionTree = modelRuntime.getTreeByName("XFBMsgrSafetyInterventionComponentExternalPageAction", 1897502943);
		return actionTree != null ? new ExternalPageAction(actionTree) : null;
	}
	@Override
	public ColorProvider getInternalAction()
	{
		ElementNode actionTree = modelRuntime.getTreeByName("XFBMsgrSafetyInterventionComponentInternalAction", -1202830366);
		return actionTree != null ? new InternalAction(actionTree) : null;
	}

	@Override
	public ActionKind getDisplayStyle()
	{
		// Uses getEnumOrDefault, unlike InternalAction's getEnum, with the unset constant as the
		// fallback.
		return (ActionKind) modelRuntime.getEnumOrDefault(1583758243, ActionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public InterventionComponent(ElementNode tree)
	{
		super(tree);
	}
}
