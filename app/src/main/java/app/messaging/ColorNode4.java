/*
 * Reinterprets its profile child as ProfileNode8, using the same keys that ExtraNode3.getSourceS
 * passes.
 */
package app.messaging;

public final class ColorNode4 extends GraphQlTree implements ColorNodeApi {

	public ColorNode4(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public Participant2 getProfile() {
		return (Participant2) getCachedReinterpret(1326730245, ProfileNode8.class, -706963598);
	}
}
