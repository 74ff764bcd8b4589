/*
 * Region holder that reinterprets this node as an Article through getCachedReinterpret, cast to
 * RegionValueType.
 */
package app.messaging;

public final class RegionNode3 extends TreeJNode implements RegionInterface {
	public RegionNode3(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public RegionValueType getRegion() {
		return (RegionValueType)super.getCachedReinterpret(-862300986, Article.class, 1384705432);
	}
}
