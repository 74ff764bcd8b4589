/*
 * Value holder for two untyped objects plus a list of extras, compared field by field in equals
 * and hashed over the same three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class PairedList extends DataClassSuper {
	public List extras;

	public Object first;

	public Object second;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof PairedList) {
				PairedList that = (PairedList)other;
				if (!Preconditions2.areEqual(this.first, that.first) || !Preconditions2.areEqual(this.second, that.second) || !Preconditions2.areEqual(this.extras, that.extras)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * first is hashed and scaled by 31, then second's hash is added and the sum is scaled by 31
	 * again; extras is folded in last.
	 */
	@Override
	public int hashCode() {
		return CoroutineUtils.combineWithHash(this.extras, (StringFormatter3.nullableHashOf(this.first) * 31 + ProviderFactory.hashOf(this.second)) * 31);
	}

	public PairedList() {
		super(0);
	}
}
