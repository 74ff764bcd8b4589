/*
 * Event value with a code, a label, a URL, a timestamp, a title and a Bundle of extras, and all
 * six fields decide equality. hashCode passes code, timestamp and URL through seeded helpers, then
 * adds title and label with an add-then-multiply-by-31 step each, and adds the extras last.
 */
package app.messaging;

import android.os.Bundle;

public final class IabEventTagged extends IabBaseEvent {
	public Integer code;
	public String label;
	public String url;
	public long timestamp;
	public String title;
	public Bundle extras;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof IabEventTagged) {
				IabEventTagged eventObj = (IabEventTagged) obj;
				return this.code == eventObj.code && this.timestamp == eventObj.timestamp && Preconditions2.areEqual(this.url, eventObj.url) && Preconditions2.areEqual(this.title, eventObj.title) && Preconditions2.areEqual(this.label, eventObj.label) && Preconditions2.areEqual(this.extras, eventObj.extras);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = IabBaseEvent.hashOfInteger(this.code);
		hash = EventMatcher.combineLongHash(this.timestamp, hash);
		hash = StringFormatter3.seededHash(this.url, hash);
		// For example, a running value of 2 with a title hash of 3 becomes (2 + 3) * 31 = 155
		// before the label is added.
		hash += MiscUtils.hashCodeOrZero(this.title);
		hash *= 31;
		hash += MiscUtils.hashCodeOrZero(this.label);
		hash *= 31;
		return ProviderFactory.nullableHash(this.extras) + hash;
	}
}
