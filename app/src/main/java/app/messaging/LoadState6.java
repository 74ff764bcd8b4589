/*
 * Value holder for a dismissed flag, a message and an integer state code, with equals and hashCode
 * over all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LoadState6 extends DataClassSuper {
	public boolean dismissed;

	public String message;

	public Integer stateCode;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof LoadState6) {
				LoadState6 that = (LoadState6)other;
				if (!Preconditions2.areEqual(this.message, that.message) || this.stateCode != that.stateCode || this.dismissed != that.dismissed) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * The code is mapped to a name: 1 to LOADED, 2 to FAILED and anything else to LOADING, so a
	 * code of 5 hashes with LOADING. That name, the code and the message hash feed hashNameAndCode
	 * before dismissed is mixed in.
	 */
	@Override
	public int hashCode() {
		String stateName;
		switch(this.stateCode) {
			case 1:
				stateName = "LOADED";
				break;
			case 2:
				stateName = "FAILED";
				break;
			default:
				stateName = "LOADING";
		}

		return BooleanHashHelper.combineBooleanHash(this.dismissed, BundleReader.hashNameAndCode(stateName, this.stateCode.intValue(), CoroutineUtils.nullableStringHash(this.message)));
	}

	public LoadState6() {
		super(0);
	}
}
