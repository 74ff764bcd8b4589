/*
 * Describes a source file. Path and range come from the static TreeFields helpers, which receive
 * this node; size, description, line count and filename are read directly by key.
 */
package app.messaging;

public final class SourceFileNode extends GraphQlTree implements SourceFile {
	public SourceFileNode(int _position, int[] _values) {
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
