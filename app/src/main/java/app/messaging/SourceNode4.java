/*
 * Source holder for SourceRefNode; returns the body string inherited from TreeJNode.
 */
package app.messaging;

public final class SourceNode4 extends TreeJNode implements SourceInterface {
	public SourceNode4(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getBody() {
		return super.readBody();
	}
}
