/*
 * Cover text for DetailNode22; its only accessor returns the inherited title string.
 */
package app.messaging;

public final class CoverTitleNode extends TreeJNode implements CoverTitleInterface {
	public CoverTitleNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getTitle() {
		return super.readTitle();
	}
}
