/*
 * Container view that gives an optional ChildContainer2, a list of CaptionLabel nodes, clickable
 * and sticky flags, and two reset methods.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Container extends GraphQlTree implements DismissStateRef {
	public Container(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ListHolder22 getContainer() {
		return getCachedNullableTree(-352182680, ChildContainer2.class, 1390744644);
	}

	// Reads the field and discards the value.
	@Override
	public void resetHint() {
		getCachedNullableString(190792385);
	}

	// Reads the field and discards the value.
	@Override
	public void resetNote() {
		getCachedNullableString(-1279865016);
	}

	@Override
	public ImmutableList getLabelsList() {
		return getCachedTreeList(-542637258, CaptionLabel.class, -181161831);
	}

	@Override
	public boolean isClickable() {
		return getBooleanValue(2057852070);
	}

	/**
	 * Checks the key that isClickable reads, letting callers tell an absent flag from false;
	 * isSticky has no such check.
	 */
	@Override
	public boolean hasClickable() {
		return hasFieldValue(2057852070);
	}

	@Override
	public boolean isSticky() {
		return getBooleanValue(1565553213);
	}
}
