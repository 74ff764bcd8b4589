/*
 * Scroll result carrying a label and a map of extras; equals compares both fields.
 */
package app.messaging;

import java.util.Map;

public final class ScrollSuccessResult extends ScrollResult {
	public String label;
	public Map extras;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ScrollSuccessResult) {
				ScrollSuccessResult resultObj = (ScrollSuccessResult) obj;
				return Preconditions2.areEqual(this.label, resultObj.label) && Preconditions2.areEqual(this.extras, resultObj.extras) && Preconditions2.isEnabled();
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The label and extras hashes are summed, then multiplied by 31 once, so the result is
		// always a multiple of 31.
		return (CoroutineUtils.nullSafeHash(this.label) + StringFormatter3.hashOfValue(this.extras)) * 31;
	}
}
