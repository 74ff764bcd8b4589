/*
 * Builds an event page Uri by appending id j to the fixed events path and then adding the two
 * referral values as encoded query parameters; for example, j 42 gives a path ending in
 * /events/42.
 */
package app.messaging;

import android.net.Uri;

import dalvik.annotation.optimization.NeverInline;

public abstract class EventUrlBuilder {
    @NeverInline
    public static final Uri buildEventUri(String mechanism, String surface, long j) {
        Uri.Builder builderBuildUpon = MessagingHelpers2.parseUri(Strings2.concatStringLong("https://www.facebook.com/events/", j)).buildUpon();
        return builderBuildUpon.appendQueryParameter("event_ref_mechanism", mechanism).appendQueryParameter("event_ref_surface", surface).build();
    }
}
