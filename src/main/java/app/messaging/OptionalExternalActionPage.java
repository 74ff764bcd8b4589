/*
 * Reads a child tree by key and wraps it as an ExternalActionPage, returning null instead of a
 * wrapper when that child is absent.
 */
package app.messaging;

public final class OptionalExternalActionPage extends BaseModel2 implements PaginationContainer2
{
	@Override
	public PaginationHolder2 getPaginationHolder() {
		ElementNode pageTree = modelRuntime.getTree(-207184917);
		return pageTree != null ? new ExternalActionPage(pageTree) : null;
	}

	public OptionalExternalActionPage(ElementNode tree)
	{
		super(tree);
	}
}
