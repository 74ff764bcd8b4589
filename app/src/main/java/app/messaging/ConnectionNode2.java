/*
 * Connection entry returned in FeedItemNode4's sections; it reinterprets this node as an
 * EdgeRefNode through getCachedReinterpret.
 */
package app.messaging;

public final class ConnectionNode2 extends TreeJNode implements ConnectionInterface {
	public ConnectionNode2(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public EdgeRefInterface getConnection() {
		return (EdgeRefInterface)super.getCachedReinterpret(-556204033, EdgeRefNode.class, 1285038265);
	}
}
