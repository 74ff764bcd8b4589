/*
 * Wraps an edge tree whose one nested field is read through the nullable tree lookup as a
 * MediaConnection and cast to MediaConnectionLike.
 */
package app.messaging;

public final class MediaEdge2 extends GraphQlTree implements MediaEdgeLike {

	public MediaEdge2(int _index, int[] _fields) {
		super(_index, _fields);
	}

	@Override
	public MediaConnectionLike getConnection() {
		return (MediaConnectionLike) getCachedNullableTree(1626765642, MediaConnection.class, 1254820792);
	}
}
