/*
 * Holder that pairs two children. The stats child is a DetailNode12 read with
 * getCachedNullableConcreteReinterpret using two keys. The metadata child is a ToggleNode10 read
 * with getCachedNullableTree.
 */
package app.messaging;

public final class StatsHolderNode extends TreeJNode implements StatsHolderInterface {
	public StatsHolderNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public DetailInterface getStats() {
		return (DetailInterface)super.getCachedNullableConcreteReinterpret(1576193569, -1900880710, DetailNode12.class, -1851878843);
	}

	@Override
	public ToggleInterface getMetadata() {
		return (ToggleInterface)super.getCachedNullableTree(-378918638, ToggleNode10.class, -725086099);
	}
}
