/*
 * Event value with the same eight fields as IabEventTraited, all required for equality. hashCode
 * seeds code, timestamp and URL through helpers, then folds in the rest with
 * add-then-multiply-by-31 steps.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.List;

public final class IabTraitedEventC extends IabBaseEvent {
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
			if (obj instanceof IabTraitedEventC) {
				IabTraitedEventC eventObj = (IabTraitedEventC) obj;
				return this.code == eventObj.code && this.timestamp == eventObj.timestamp && Preconditions2.areEqual(this.url, eventObj.url) && Preconditions2.areEqual(this.title, eventObj.title) && Preconditions2.areEqual(this.label, eventObj.label) && Preconditions2.areEqual(this.trait, eventObj.trait) && Preconditions2.areEqual(this.items, eventObj.items) && Preconditions2.areEqual(this.extras, eventObj.extras);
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
		// The order here is title, label, trait, items, each followed by a multiply by 31, and
		// then extras is added unscaled; this differs from both IabEventTraited and
		// IabTraitedEventB.
		hash += MiscUtils.hashCodeOrZero(this.title);
		hash *= 31;
		hash += MiscUtils.hashCodeOrZero(this.label);
		hash *= 31;
		hash += StringFormatter3.hashOfValue(this.trait);
		hash *= 31;
		hash += StringFormatter3.hashOfValue(this.items);
		hash *= 31;
		return ProviderFactory.nullableHash(this.extras) + hash;
	}
}
