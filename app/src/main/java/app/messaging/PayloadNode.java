/*
 * Reads its payload as a PackedIntList26 through getCachedReinterpret, so modelRuntime must be a
 * GraphQlTree.
 */
package app.messaging;

public final class PayloadNode extends BaseModel2 implements PayloadProvider {

	@Override
	public PackedIntList26 getPayload() {
		// If modelRuntime is not a GraphQlTree, this cast throws ClassCastException.
		return (PackedIntList26)((GraphQlTree)modelRuntime).getCachedReinterpret(-482634961,PackedIntList26.class,-730789209);
	}

	public PayloadNode(ElementNode runtime) {
		super(runtime);
	}
}
