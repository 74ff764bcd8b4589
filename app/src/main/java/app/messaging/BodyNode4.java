/*
 * Badge entry in DetailNode22's list; returns the body string inherited from TreeJNode.
 */
package app.messaging;

public final class BodyNode4 extends TreeJNode implements BodyInterface {
	public BodyNode4(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getBody() {
		return super.readBody();
	}
}
