/*
 * Has the same field set as SourceFileNode, with identical keys, but is typed as DocumentFile.
 * Path and range go through TreeFields with this node as the argument.
 */
package app.messaging;

public final class DocumentFileNode extends GraphQlTree implements DocumentFile {
	public DocumentFileNode(int _position, int[] _values) {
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
