/*
 * Groups an optional ControlConfig and an optional TextInputHint under one node, giving callers a
 * single entry point to a control and its text input.
 */
package app.messaging;

public final class ControlBundle extends GraphQlTree implements ControlBundleInfo {
	public ControlBundle(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ItemSecurity getControl() {
		return getCachedNullableTree(3076010, ControlConfig.class, -284881799);
	}

	@Override
	public TextInputInfo getTextInput() {
		return getCachedNullableTree(797984391, TextInputHint.class, 575968532);
	}
}
