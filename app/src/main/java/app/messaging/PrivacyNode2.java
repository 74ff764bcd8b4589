/*
 * Banner node for FeedItemNode4 holding one boolean, which isPrivate reads under one key.
 */
package app.messaging;

public final class PrivacyNode2 extends TreeJNode implements PrivacyInterface {
	public PrivacyNode2(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public boolean isPrivate() {
		return super.getBooleanValue(1240610283);
	}
}
