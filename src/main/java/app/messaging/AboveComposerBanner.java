/*
 * Models a banner shown above the composer: an optional ComposerItem found through
 * MessengerUtils.getMediaTree, plus a boolean flag.
 */
package app.messaging;

public final class AboveComposerBanner extends BaseModel2 implements Thing
{
	@Override
	public SpanProvider2 getBanner()
	{
		ElementNode composerTree = MessengerUtils.getMediaTree(this);
		return composerTree != null ? new ComposerItem(composerTree) : null;
	}

	@Override
	public boolean isBannerPresent()
	{
		// Queries the same key as getBannerFlag through hasFieldValue, so callers can check
		// whether the field is present before trusting the flag.
		return modelRuntime.hasFieldValue(1375792975);
	}

	@Override
	public boolean getBannerFlag()
	{
		return modelRuntime.getBoolean(1375792975);
	}

	public AboveComposerBanner(ElementNode tree)
	{
		super(tree);
	}
}
