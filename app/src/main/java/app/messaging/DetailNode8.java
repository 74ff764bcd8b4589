/*
 * Pair of children, SettingsNode3 and PairTreeNode, read with the same arguments as ExtraNode3's
 * getPairA2 and getPairB2.
 */
package app.messaging;

public final class DetailNode8 extends GraphQlTree implements Pair22 {

	public DetailNode8(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public Holder8 getPairA() {
		return (Holder8) getCachedNullableConcreteReinterpret(-1774712509, 1923144317, SettingsNode3.class, -292400204);
	}

	@Override
	public Holder10 getPairB() {
		return (Holder10) getCachedNullableConcreteReinterpret(874499461, 2645995, PairTreeNode.class, 617991856);
	}
}
