/*
 * Link target for LinkTargetNode3; returns the URI inherited from TreeJNode.
 */
package app.messaging;

public final class TargetNode5 extends TreeJNode implements UriSource {
	public TargetNode5(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getUri() {
		return super.readUri();
	}
}
