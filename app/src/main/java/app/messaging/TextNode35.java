/*
 * Text holder whose one accessor returns the title string inherited from TreeJNode.
 */
package app.messaging;

public final class TextNode35 extends TreeJNode implements TextInterface {
	public TextNode35(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getTitle() {
		return super.readTitle();
	}
}
