/*
 * Unwraps content: the child at one fixed key is wrapped as a PrimarySecondaryPair, with no null
 * check here.
 */
package app.messaging;

public final class ContentWrapper2 extends BaseModel2 implements Wrapper3
{
	@Override
	public ContentRoot2 getContent() {
		ElementNode innerTree = MessagingHelpers2.getNonNullChild(modelRuntime, 545485840);
		return new PrimarySecondaryPair(innerTree);
	}

	public ContentWrapper2(ElementNode tree)
	{
		super(tree);
	}
}
