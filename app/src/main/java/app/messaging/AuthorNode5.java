/*
 * Author record holding a CommentListNode2 child and an integer score. hasScore tests the same key
 * that getScore reads, so an absent score can be told from a stored one.
 */
package app.messaging;

public final class AuthorNode5 extends TreeJNode implements AuthorInterface {
	public AuthorNode5(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public CommentListInterface getAuthor() {
		return (CommentListInterface)super.getCachedNullableTree(-734364371, CommentListNode2.class, -1960499015);
	}

	@Override
	public int getScore() {
		return super.getIntValue(1106770299);
	}

	@Override
	public boolean hasScore() {
		return super.hasFieldValue(1106770299);
	}
}
