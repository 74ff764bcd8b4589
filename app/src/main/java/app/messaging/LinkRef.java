/*
 * Leaf node whose only accessor returns the inherited label string.
 */
package app.messaging;

public final class LinkRef extends GraphQlTree implements LinkRefApi {

	public LinkRef(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getLabel() {
		return getLabelString();
	}
}
