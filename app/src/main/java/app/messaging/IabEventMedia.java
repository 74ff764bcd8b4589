/*
 * Event value with an Integer code, a label, a URL, a MediaInfo2 and a timestamp; hashCode chains
 * code, timestamp, URL, media and then label.
 */
package app.messaging;

public final class IabEventMedia extends IabBaseEvent {
	public Integer code;
	public String label;
	public String url;
	public MediaInfo2 media;
	public long timestamp;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof IabEventMedia) {
				IabEventMedia eventObj = (IabEventMedia) obj;
				// media is compared by reference, so only the same MediaInfo2 object matches.
				return this.code == eventObj.code && this.timestamp == eventObj.timestamp && Preconditions2.areEqual(this.url, eventObj.url) && this.media == eventObj.media && Preconditions2.areEqual(this.label, eventObj.label) && Preconditions2.isEnabled();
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
		hash = StringFormatter3.combineWithSeed(this.media, hash);
		// Unlike the other chains here, the total is multiplied by 31 once more after the last
		// field is added.
		return (MiscUtils.hashCodeOrZero(this.label) + hash) * 31;
	}
}
