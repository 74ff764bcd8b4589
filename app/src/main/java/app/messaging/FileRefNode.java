/*
 * Carries a single file name, read as a nullable string from this tree record.
 */
package app.messaging;

public final class FileRefNode extends GraphQlTree implements FileNameHolder {
	public FileRefNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public String getFileName() {
		return getCachedNullableString(-1316467858);
	}
}
