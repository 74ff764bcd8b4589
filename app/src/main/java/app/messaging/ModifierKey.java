/*
 * A value type that pairs a name and a ModifierValue with two flags. Equality and hashing both
 * cover all four fields, so two keys built from equal parts compare equal and can share a slot in
 * hashed collections.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ModifierKey extends DataClassSuper {
	public ModifierKey(ModifierValue modifierValue, String string, boolean z, boolean z2) {
		super(0);
		this.name = string;
		this.value = modifierValue;
		this.enabled = z;
		this.visible = z2;
	}

	/**
	 * The same instance is equal at once. Otherwise the other object must be a ModifierKey whose
	 * name, value, enabled and visible all match, checked in that order.
	 */
	public final boolean equals(Object object) {
		if (this != object) {
			if (!(object instanceof ModifierKey)) {
				return false;
			}
			ModifierKey modifierKey = (ModifierKey) object;
			if (!Preconditions2.areEqual(this.name, modifierKey.name)
			|| !Preconditions2.areEqual(this.value, modifierKey.value)
			|| this.enabled != modifierKey.enabled ) {
				return false;
			}
			if (this.visible != modifierKey.visible) {
				return false;
			}
		}
		return true;
	}

	public final int hashCode() {
		// Folds the fields in the same order that equals checks them. Name and value are combined
		// with a factor of 31 at each step, then enabled and visible are folded in by
		// BooleanHashHelper, so keys that are equal get equal hashes.
		return BooleanHashHelper.hashLast(this.visible, BooleanHashHelper.hashStep(this.enabled, (MiscUtils.hashCodeOrZero(this.name) * 31 + ProviderFactory.hashOf(this.value)) * 31));
	}

	public final String name;
	public final ModifierValue value;
	public final boolean enabled;
	public final boolean visible;
}
