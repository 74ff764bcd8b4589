/*
 * Event value pairing an owner record and a URL with an Android WebResourceRequest and
 * WebResourceResponse; equals requires all four to match through Preconditions2.areEqual, and
 * hashCode chains them in the same order.
 */
package app.messaging;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public final class WebRequestEvent extends BaseKey {
	public StringRecord owner;
	public String url;
	public WebResourceRequest request;
	public WebResourceResponse response;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof WebRequestEvent) {
				WebRequestEvent keyObj = (WebRequestEvent) obj;
				return Preconditions2.areEqual(this.owner, keyObj.owner) && Preconditions2.areEqual(this.url, keyObj.url) && Preconditions2.areEqual(this.request, keyObj.request) && Preconditions2.areEqual(this.response, keyObj.response);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Each step feeds its result to the next as the seed, and each field goes through a
		// different helper, so reordering these calls changes every hash produced.
		int hash = CoroutineUtils.hashOf(this.owner);
		hash = StringFormatter3.seededHash(this.url, hash);
		hash = StringFormatter3.combineWithSeed(this.request, hash);
		return CoroutineUtils.combineHash(this.response, hash);
	}
}
