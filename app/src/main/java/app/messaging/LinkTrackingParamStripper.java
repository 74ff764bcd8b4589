package app.messaging;

import android.net.Uri;

import java.util.Iterator;
import java.util.Set;

/**
 * Rewrites https links to four fixed hosts so that utm_source is always "messenger", leaving every
 * other Uri unchanged.
 */
public abstract class LinkTrackingParamStripper {
    public static final Uri withMessengerSource(Uri uri) {
        Set<String> queryParameterNames;
        if ("https".equals(uri.getScheme())) {
            String host = uri.getHost();
            if (host != null) {
                // Host matching lowercases first, so "HZ.EXAMPLE" matches; a null host or
                // non-https scheme returns the input as is.
                if (SetFactory.setOf(new String[]{"horizon.vendor.example", "hz.example", "www.vendor.example", "www.headset-vendor.example"}).contains(StringUtils.toLowerRoot(host))) {
                    queryParameterNames = uri.getQueryParameterNames();
                    // The query is rebuilt rather than edited, because Uri has no way to drop one
                    // parameter.
                    Uri.Builder builder = uri.buildUpon().clearQuery();
                    Iterator<String> it = queryParameterNames.iterator();
                    while (it.hasNext()) {
                        String name = BaseUtils.nextString(it);
                        if (!"utm_source".equals(name)) {
                            Iterator<String> it2 = uri.getQueryParameters(name).iterator();
                            while (it2.hasNext()) {
                                builder.appendQueryParameter(name, BaseUtils.nextString(it2));
                            }
                        }
                    }
                    // Added even when the link had no utm_source, so the result always carries
                    // exactly one.
                    builder.appendQueryParameter("utm_source", "messenger");
                    return builder.build();
                }
            }
        }
        return uri;
    }
}
