/*
 * Has the same body as AltTextItem, but is typed LabelSource so it can serve as ChildContainer2's
 * label source.
 */
package app.messaging;

public final class AltTextLabel extends GraphQlTree implements LabelSource {
	public AltTextLabel(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getLabel() {
		return getLabelText();
	}
}
