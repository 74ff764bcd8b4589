/*
 * One composer sheet entry: an optional ComposerComponentWrapper, a tone enum, and a type name,
 * mirroring ComposerBlockItem with a different wrapper type.
 */
package app.messaging;

public final class ComposerSheetItem extends BaseModel2 implements Item
{
	@Override
	public SpanProvider6 getComposer()
	{
		// Uses the same child key as ComposerBlockItem, and returns null when that child is
		// absent.
		ElementNode composerTree = modelRuntime.getTree(-1422950858);
		return composerTree != null ? new ComposerComponentWrapper(composerTree) : null;
	}

	@Override
	public EntryType getTone()
	{
		return (EntryType) modelRuntime.getEnum(109780401, EntryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getTypeName()
	{
		return MessengerUtils.getDisplayName(this);
	}

	public ComposerSheetItem(ElementNode tree)
	{
		super(tree);
	}
}
