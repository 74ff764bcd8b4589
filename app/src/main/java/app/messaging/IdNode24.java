/*
 * Photo id holder for MediaPairNode; returns the id inherited from TreeJNode.
 */
package app.messaging;

public final class IdNode24 extends TreeJNode implements IdInterface {
	public IdNode24(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getId() {
		return super.readId();
	}
}
