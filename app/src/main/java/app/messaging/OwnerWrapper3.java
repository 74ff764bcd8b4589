/*
 * Holds one OwnerNode6 child read with getCachedNullableTree and returned through NamedHolder22.
 */
package app.messaging;

public final class OwnerWrapper3 extends GraphQlTree implements OwnerWrapperApi {

	public OwnerWrapper3(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public NamedHolder22 getOwner() {
		return (NamedHolder22) getCachedNullableTree(-1096463820, OwnerNode6.class, -142222902);
	}
}
