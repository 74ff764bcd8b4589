/*
 * Second stats holder: it uses the same reinterpret keys as StatsHolderNode, but yields a
 * DetailNode22 and has no metadata child.
 */
package app.messaging;

public final class StatsHolderNode2 extends TreeJNode implements StatsHolderInterface2 {
	public StatsHolderNode2(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public DetailInterface2 getStats() {
		return (DetailInterface2)super.getCachedNullableConcreteReinterpret(1576193569, -1900880710, DetailNode22.class, -1762908920);
	}
}
