/*
 * Value holder for a detail, label, ShareMarkerThirtyFive owner and integer status code, with
 * equals and hashCode over all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StatusRecord extends DataClassSuper {
	public String detail;

	public String label;

	public ShareMarkerThirtyFive owner;

	public Integer statusCode;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof StatusRecord) {
				StatusRecord that = (StatusRecord)other;
				if (!Preconditions2.areEqual(this.detail, that.detail) || this.statusCode != that.statusCode || !Preconditions2.areEqual(this.label, that.label) || !Preconditions2.areEqual(this.owner, that.owner)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * The code is named: 1 as READY, 2 as EXPIRED and any other value as LOADING, so code 0 hashes
	 * with LOADING. That name, the code and detail's hash go through hashNameAndCode, then label's
	 * hash is added, the sum scaled by 31, and owner folded in last.
	 */
	@Override
	public int hashCode() {
		String statusName;
		switch(this.statusCode) {
			case 1:
				statusName = "READY";
				break;
			case 2:
				statusName = "EXPIRED";
				break;
			default:
				statusName = "LOADING";
		}

		return CoroutineUtils.combineWithHash(this.owner, (BundleReader.hashNameAndCode(statusName, this.statusCode.intValue(), CoroutineUtils.nullableStringHash(this.detail)) + MiscUtils.hashCodeOrZero(this.label)) * 31);
	}

	public StatusRecord() {
		super(0);
	}
}
