/*
 * Wraps one resource entry; its media is read by reinterpreting a field as ResourceInfoNode and
 * then cast to ResourceInfo.
 */
package app.messaging;

public final class ResourceEntryNode extends GraphQlTree implements MediaProvider2 {
	public ResourceEntryNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public ResourceInfo getMedia() {
		return (ResourceInfo) getCachedReinterpret(-224170649, ResourceInfoNode.class, 256633444);
	}
}
