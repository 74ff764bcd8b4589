/*
 * Describes one resource: its kind, size, description and title, and an optional FileRefNode
 * child, read by key. Label, id and name come from readers that GraphQlTree supplies.
 */
package app.messaging;

public final class ResourceInfoNode extends GraphQlTree implements ResourceInfo {
	public ResourceInfoNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public ResourceKind getKind() {
		return (ResourceKind) getCachedEnum(-2051744141, ResourceKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public int getSize() {
		return getIntValue(1681295657);
	}

	@Override
	public String getDescription() {
		return getCachedNullableString(1152095023);
	}

	@Override
	public FileNameHolder getFile() {
		return (FileNameHolder) getCachedNullableTree(-450004177, FileRefNode.class, 358774898);
	}

	@Override
	public String getTitle() {
		return getCachedNullableString(2146135736);
	}

	@Override
	public String getLabel() {
		return readText();
	}

	@Override
	public String getId() {
		return readId();
	}

	@Override
	public String getName() {
		return readName();
	}
}
