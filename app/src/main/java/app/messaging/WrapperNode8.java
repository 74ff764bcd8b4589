/*
 * Returns a RelatedNode obtained by getCachedReinterpret on this node and exposes it as
 * RelatedInterface.
 */
package app.messaging;

public final class WrapperNode8 extends TreeJNode implements WrapperInterface {
	public WrapperNode8(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public RelatedInterface getWrapper() {
		return (RelatedInterface)super.getCachedReinterpret(-556204033, RelatedNode.class, -1724370540);
	}
}
