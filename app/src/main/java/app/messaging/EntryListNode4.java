/*
 * Gallery list for StructureNode: getTreeListByKey returns its DetailsHolderNode3 entries as an
 * ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntryListNode4 extends TreeJNode implements EntryListInterface {
	public EntryListNode4(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public ImmutableList getEntries() {
		return super.getTreeListByKey(-1298959336, DetailsHolderNode3.class);
	}
}
