/*
 * Rating text for DetailNode22; returns the title string inherited from TreeJNode.
 */
package app.messaging;

public final class TitleTextNode2 extends TreeJNode implements TitleTextInterface2 {
	public TitleTextNode2(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getTitle() {
		return super.readTitle();
	}
}
