/*
 * Small image holder; its only accessor returns the URI string inherited from TreeJNode.
 */
package app.messaging;

public final class SmallImageNode extends TreeJNode implements SmallImageInterface {
	public SmallImageNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getUri() {
		return super.readUri();
	}
}
