/*
 * Leaf node whose only accessor returns the inherited id string.
 */
package app.messaging;

public final class UserRef2 extends GraphQlTree implements UserRefApi {

	public UserRef2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public String getId() {
		return getIdString();
	}
}
