/*
 * Rating text holder used by DetailNode12; its accessor returns the inherited title string.
 */
package app.messaging;

public final class TitleTextNode extends TreeJNode implements TitleTextInterface {
	public TitleTextNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getTitle() {
		return super.readTitle();
	}
}
