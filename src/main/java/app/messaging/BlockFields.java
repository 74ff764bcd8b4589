/*
 * Typed view of a block node: URL, type, id and state plus an immutable list of sections built as
 * SectionFields. Sections in turn list CardFields and hold a footer, so this is the root of a
 * block, section and card tree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BlockFields extends GraphQlTree
	implements BlockModel
{

	@Override
	public final String getBlockUrl()
	{
		return super.getCachedNullableString(-1938755376);
	}

	@Override
	public final ItemType getBlockType()
	{
		return (ItemType)super.getCachedEnum(357164123, ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public final ImmutableList getBlockSections()
	{
		return super.getCachedTreeList(-1002263574, SectionFields.class, 1174324727);
	}

	/**
	 * Shares its field key with ActionFields.getActionId.
	 */
	@Override
	public final String getBlockId()
	{
		return super.getCachedNullableString(1199866035);
	}

	@Override
	public final ItemState getBlockState()
	{
		return (ItemState)super.getCachedRequiredEnum(ItemState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public BlockFields(int type, int data[])
	{
		super(type, data);
	}
}
