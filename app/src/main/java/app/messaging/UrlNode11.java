/*
 * URL holder: a TreeJNode whose only accessor returns the inherited URI string.
 */
package app.messaging;

public final class UrlNode11 extends TreeJNode implements UrlInterface {
	public UrlNode11(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getUri() {
		return super.readUri();
	}
}
