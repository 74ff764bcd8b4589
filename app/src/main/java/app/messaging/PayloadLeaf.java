/*
 * Reads the same payload key and target class as PayloadNode, so modelRuntime must again be a
 * GraphQlTree.
 */
package app.messaging;

public final class PayloadLeaf extends BaseModel2 implements PayloadLeafProvider {

	@Override
	public PackedIntList26 getPayload() {
		return (PackedIntList26)((GraphQlTree)modelRuntime).getCachedReinterpret(-482634961,PackedIntList26.class,-730789209);
	}

	public PayloadLeaf(ElementNode runtime) {
		super(runtime);
	}
}
