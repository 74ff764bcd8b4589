/*
 * Exposes the paginated action of a tree: the child under one fixed key is wrapped in a
 * PaginatedNode3, with no null check here.
 */
package app.messaging;

public final class ExternalActionPage extends BaseModel2 implements PaginationHolder2
{
	@Override
	public PaginatedNode getPaginatedNode() {
		ElementNode actionTree = MessagingHelpers2.getNonNullChild(modelRuntime, -1571165410);
		return new PaginatedNode3(actionTree);
	}

	public ExternalActionPage(ElementNode tree)
	{
		super(tree);
	}
}
