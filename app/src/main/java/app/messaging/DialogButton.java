/*
 * Value holder for button text, visible and expanded flags and a Function0 supplier, with equals
 * and hashCode over all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class DialogButton extends DataClassSuper {
	public boolean expanded;
	public CharSequence text;
	public boolean visible;

	/**
	 * The callback is treated as data: equals compares it through Preconditions2.areEqual
	 * alongside text, so differing supplier objects can make otherwise matching buttons unequal.
	 */
	public Function0 supplier;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof DialogButton) {
				DialogButton that = (DialogButton)other;
				if (!Preconditions2.areEqual(this.text, that.text) || this.visible != that.visible || this.expanded != that.expanded || !Preconditions2.areEqual(this.supplier, that.supplier)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * text seeds the hash, visible and expanded are folded in, and supplier is combined last.
	 */
	@Override
	public int hashCode() {
		return CoroutineUtils.combineWithHash(this.supplier, BooleanHashHelper.combineFlagHash(this.expanded, BooleanHashHelper.combineFlagHash(this.visible, CoroutineUtils.nullableHash(this.text))));
	}

	public DialogButton() {
		super(0);
	}
}
