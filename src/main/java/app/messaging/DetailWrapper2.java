/*
 * Wraps the detail child under one fixed key as a SectionGroup, with no null branch here.
 */
package app.messaging;

public final class DetailWrapper2 extends BaseModel2 implements Reference3
{
	@Override
	public SectionHolder4 getDetail() {
		ElementNode detailTree = MessagingHelpers2.getNonNullChild(modelRuntime, 257262526);
		return new SectionGroup(detailTree);
	}

	public DetailWrapper2(ElementNode tree)
	{
		super(tree);
	}
}
