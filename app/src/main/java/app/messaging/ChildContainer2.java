/*
 * Holds a list of AltTextItem entries and an AltTextLabel. The label is fetched with
 * getNestedTreeOrNull and then cast to LabelSource.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ChildContainer2 extends GraphQlTree implements ListHolder22 {
	public ChildContainer2(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ImmutableList getItems() {
		return getCachedTreeList(549074779, AltTextItem.class, -255963579);
	}

	@Override
	public LabelSource getLabelSource() {
		return (LabelSource)getNestedTreeOrNull(AltTextLabel.class, -1800624606);
	}
}
