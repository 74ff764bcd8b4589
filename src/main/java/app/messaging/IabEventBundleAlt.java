/*
 * Holds the same fields as IabEventBundle, but it is a separate type, so instances of the two
 * never compare equal, and its hash starts from the timestamp instead of the code.
 */
package app.messaging;

import android.os.Bundle;

public final class IabEventBundleAlt extends IabBaseEvent {
	public Integer code;
	public String label;
	public long timestamp;
	public Bundle extras;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof IabEventBundleAlt) {
				IabEventBundleAlt eventObj = (IabEventBundleAlt) obj;
				return this.timestamp == eventObj.timestamp && this.code == eventObj.code && Preconditions2.areEqual(this.label, eventObj.label) && Preconditions2.areEqual(this.extras, eventObj.extras);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = AppointmentEventHelper.hashLongValue(this.timestamp);
		// The code enters the hash together with the name returned by CodeNames.nameOf for it, and
		// the sum is scaled by 31 before the label is folded in.
		hash += MessagingHelpers2.combinedHash(this.code, CodeNames.nameOf(this.code));
		hash *= 31;
		hash = StringFormatter3.seededHash(this.label, hash);
		return StringFormatter3.hashOfValue(this.extras) + hash;
	}
}
