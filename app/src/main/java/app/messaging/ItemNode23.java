/*
 * Read-only TreeJNode view exposing id and name strings and a nested node fetched as BadgeUri and
 * cast to ItemNodeType2.
 */
package app.messaging;

public final class ItemNode23 extends TreeJNode implements ItemNodeInterface {
	public ItemNode23(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public ItemNodeType2 getNode() {
		return (ItemNodeType2)super.getTree(BadgeUri.class, 353343100);
	}

	@Override
	public String getId() {
		return super.readId();
	}

	@Override
	public String getName() {
		return super.readName();
	}
}
