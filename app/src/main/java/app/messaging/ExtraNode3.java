/*
 * Extra node with four children, each read by getCachedNullableConcreteReinterpret with two keys
 * and a concrete class: ProfileNode8, SettingsNode3, PreferencesNode and PairTreeNode.
 */
package app.messaging;

public final class ExtraNode3 extends GraphQlTree implements Holder5 {

	public ExtraNode3(int i, int[] iArr) {
		super(i, iArr);
	}

	/**
	 * These key and class arguments repeat those in ColorNode4.getProfile and in DetailNode8, so
	 * all of them read the same children.
	 */
	@Override
	public Participant2 getSourceS() {
		return (Participant2) getCachedNullableConcreteReinterpret(1326730245, -740570927, ProfileNode8.class, -706963598);
	}

	@Override
	public Holder8 getPairA2() {
		return (Holder8) getCachedNullableConcreteReinterpret(-1774712509, 1923144317, SettingsNode3.class, -292400204);
	}

	@Override
	public Holder9 getSourceT() {
		return (Holder9) getCachedNullableConcreteReinterpret(874333257, 2479791, PreferencesNode.class, -1127946338);
	}

	@Override
	public Holder10 getPairB2() {
		return (Holder10) getCachedNullableConcreteReinterpret(874499461, 2645995, PairTreeNode.class, 617991856);
	}
}
