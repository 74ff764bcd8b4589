/*
 * Edge list for StructureNode; getTreeListByField builds SourceRefNode entries under one key and
 * returns them as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EdgeListNode4 extends TreeJNode implements EdgeListInterface {
	public EdgeListNode4(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public ImmutableList getEdges() {
		return super.getTreeListByField(1039311797, SourceRefNode.class);
	}
}
