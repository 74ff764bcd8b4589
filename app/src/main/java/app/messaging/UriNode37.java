/*
 * Minimal TreeJNode view whose only accessor returns the inherited URI string.
 */
package app.messaging;

public final class UriNode37 extends TreeJNode implements UriNodeInterface {
	public UriNode37(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getUri() {
		return super.readUri();
	}
}
