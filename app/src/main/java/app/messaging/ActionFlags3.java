/*
 * Value holder for an action code plus muted, pinned and allowed flags, with equals and hashCode
 * over all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ActionFlags3 extends DataClassSuper {
	public Integer actionCode;
	public boolean allowed;
	public boolean muted;
	public boolean pinned;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ActionFlags3) {
				ActionFlags3 that = (ActionFlags3)other;
				if (this.actionCode != that.actionCode || this.muted != that.muted || this.pinned != that.pinned || this.allowed != that.allowed) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * The code is named first: 1 as REMOVE_ADMIN, 2 as NONE and any other value as MAKE_ADMIN.
	 * That name's String hash plus the code, times 31, seeds the hash, so code 2 gives
	 * ("NONE".hashCode() + 2) * 31. muted, pinned and allowed are then mixed in.
	 */
	@Override
	public int hashCode() {
		String actionName;
		switch(this.actionCode) {
			case 1:
				actionName = "REMOVE_ADMIN";
				break;
			case 2:
				actionName = "NONE";
				break;
			default:
				actionName = "MAKE_ADMIN";
		}

		return BooleanHashHelper.combineBooleanHash(this.allowed, BooleanHashHelper.combineFlagHash(this.pinned, BooleanHashHelper.combineFlagHash(this.muted, (actionName.hashCode() + this.actionCode.intValue()) * 31)));
	}

	public ActionFlags3() {
		super(0);
	}
}
