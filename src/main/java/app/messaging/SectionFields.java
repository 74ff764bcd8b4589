/*
 * Typed view of a section: a title string, an immutable list of cards built as CardFields, and a
 * footer built as FooterFields read through the nullable accessor; BlockFields lists these
 * sections.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SectionFields extends GraphQlTree
	implements SectionModel
{

	@Override
	public final String getSectionTitle()
	{
		return super.getCachedNullableString(-1385570183);
	}

	@Override
	public final ImmutableList getSectionCards()
	{
		return super.getCachedTreeList(-1268351313, CardFields.class, -1705175877);
	}

	@Override
	public final FooterModel getSectionFooter()
	{
		return (FooterModel)super.getCachedNullableTree(1107958058, FooterFields.class, -1272848002);
	}

	public SectionFields(int type, int data[])
	{
		super(type, data);
	}
}
