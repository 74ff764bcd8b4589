/*
 * Another file-shaped record, typed as Snapshot2. Path and range come through TreeFields; size,
 * description, line count and filename use the same keys as SourceFileNode and DocumentFileNode.
 */
package app.messaging;

public final class SnapshotNode extends GraphQlTree implements Snapshot2 {
	public SnapshotNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public String getPath() {
		return TreeFields.readPath(this);
	}

	@Override
	public GraphQlEnum getRange() {
		return TreeFields.readRange(this);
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
	public int getLineCount() {
		return getIntValue(789880110);
	}

	@Override
	public String getFilename() {
		return getCachedNullableString(-734768633);
	}

	@Override
	public String getId() {
		return readId();
	}

	@Override
	public String getUri() {
		return readUri();
	}
}
