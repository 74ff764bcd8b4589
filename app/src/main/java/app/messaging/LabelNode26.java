/*
 * Text source whose one accessor returns the title string inherited from TreeJNode.
 */
package app.messaging;

public final class LabelNode26 extends TreeJNode implements TextSource {
	public LabelNode26(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getTitle() {
		return super.readTitle();
	}
}
