/*
 * Holds an optional PolicyNode2 child, returned as Policy through getMediaHolder.
 */
package app.messaging;

public final class PolicyHolderNode extends GraphQlTree implements MediaHolderProvider {
	public PolicyHolderNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public Policy getMediaHolder() {
		return (Policy) getCachedNullableTree(860819769, PolicyNode2.class, -1181677877);
	}
}
