/*
 * List node whose comments are StatsHolderNode2 entries, returned as an ImmutableList from the
 * cached tree-list accessor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CommentListNode2 extends TreeJNode implements CommentListInterface {
	public CommentListNode2(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public ImmutableList getComments() {
		return super.getCachedTreeList(100526016, StatsHolderNode2.class, -2085139511);
	}
}
