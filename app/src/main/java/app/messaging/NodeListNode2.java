/*
 * List of MetaInfoNode entries, built by getTreeListByKey and returned as an ImmutableList;
 * SummaryInfoNode holds this list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NodeListNode2 extends TreeJNode implements NodeListInterface {
	public NodeListNode2(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public ImmutableList getNodes() {
		return super.getTreeListByKey(-1069858643, MetaInfoNode.class);
	}
}
