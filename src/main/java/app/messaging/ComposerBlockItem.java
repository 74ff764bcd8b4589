/*
 * One composer block: an optional ComposerBlockSection from the child tree, a tone enum, and a
 * type name from MessengerUtils.
 */
package app.messaging;

public final class ComposerBlockItem extends BaseModel2 implements Entry2
{
	@Override
	public SpanProvider3 getBlockComponent()
	{
		ElementNode blockTree = modelRuntime.getTree(-1422950858);
		return blockTree != null ? new ComposerBlockSection(blockTree) : null;
	}

	@Override
	public EntryType getTone()
	{
		// The UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant is passed as the fallback tone.
		return (EntryType) modelRuntime.getEnum(109780401, EntryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getTypeName()
	{
		return MessengerUtils.getDisplayName(this);
	}

	public ComposerBlockItem(ElementNode tree)
	{
		super(tree);
	}
}
