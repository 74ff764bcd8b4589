/*
 * Holds two nullable strings for a text input, the placeholder and the helper text, each read by
 * key.
 */
package app.messaging;

public final class TextInputHint extends GraphQlTree implements TextInputInfo {
	public TextInputHint(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getPlaceholder() {
		return getCachedNullableString(-730047437);
	}

	@Override
	public String getHelperText() {
		return getCachedNullableString(1176240459);
	}
}
