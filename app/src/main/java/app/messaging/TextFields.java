/*
 * Wraps a tree node that holds three nullable strings, the label, subtitle and description, each
 * read by its own integer field key.
 */
package app.messaging;

public final class TextFields extends GraphQlTree implements TextFieldsInfo {
	public TextFields(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getLabel() {
		return getCachedNullableString(-1058788995);
	}

	@Override
	public String getSubtitle() {
		return getCachedNullableString(-1097462182);
	}

	@Override
	public String getDescription() {
		return getCachedNullableString(-958874724);
	}
}
