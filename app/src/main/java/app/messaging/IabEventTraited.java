/*
 * Event value with a code, a label, a URL, a timestamp, a title, an IabCommonTrait, an items list
 * and a Bundle of extras. equals requires all eight fields to match. hashCode seeds code,
 * timestamp and URL through helpers, then scales in the remaining fields one at a time.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.List;

public final class IabEventTraited extends IabBaseEvent {
	public Integer code;
	public String label;
	public String url;
	public long timestamp;
	public String title;
	public IabCommonTrait trait;
	public List items;
	public Bundle extras;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof IabEventTraited) {
				IabEventTraited eventObj = (IabEventTraited) obj;
				return this.code == eventObj.code && this.timestamp == eventObj.timestamp && Preconditions2.areEqual(this.url, eventObj.url) && Preconditions2.areEqual(this.label, eventObj.label) && Preconditions2.areEqual(this.trait, eventObj.trait) && Preconditions2.areEqual(this.items, eventObj.items) && Preconditions2.areEqual(this.title, eventObj.title) && Preconditions2.areEqual(this.extras, eventObj.extras);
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
		// From here each field is added and the total multiplied by 31, in the order label, trait,
		// items, title, and then extras is added unscaled; IabTraitedEventB and IabTraitedEventC
		// hash the same fields in different orders.
		hash += MiscUtils.hashCodeOrZero(this.label);
		hash *= 31;
		hash += StringFormatter3.hashOfValue(this.trait);
		hash *= 31;
		hash += StringFormatter3.hashOfValue(this.items);
		hash *= 31;
		hash += MiscUtils.hashCodeOrZero(this.title);
		hash *= 31;
		return ProviderFactory.nullableHash(this.extras) + hash;
	}
}
