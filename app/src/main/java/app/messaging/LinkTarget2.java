/*
 * Leaf node whose only accessor returns the inherited URI string.
 */
package app.messaging;

public final class LinkTarget2 extends GraphQlTree implements SourceRefI {

	public LinkTarget2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getUri() {
		return getUriString();
	}
}
