/*
 * Decides whether a Uri is a profile link. Its authority must exactly equal one of a fixed set of
 * hosts, and its query must carry all directory keys, a profile_field_type key or a non-empty
 * profile_header_chips_fbid.
 */
package app.messaging;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public final class ProfileUrlChecker {
    public static final ProfileUrlChecker INSTANCE = new ProfileUrlChecker();

    public static final ProfileUrlChecker instance = new ProfileUrlChecker(0);
    /**
     * All three keys must be present together. Any subset of them does not count.
     */
    public static final List directoryKeys = Arrays.asList("directory_title", "directory_section_type", "directory_item_id");

    public ProfileUrlChecker() {
    }

    public final boolean isProfileUrl(Uri uri) {
        // The match is an exact string comparison, so unlisted subdomains, an authority with a
        // port and a null authority all return false.
        if (!"facebook.com".equals(uri.getAuthority()) && !"m.facebook.com".equals(uri.getAuthority()) &&
            !"m.alpha.facebook.com".equals(uri.getAuthority()) && !"m.beta.facebook.com".equals(uri.getAuthority()) &&
            !"m.prod.facebook.com".equals(uri.getAuthority()) && !"mbasic.facebook.com".equals(uri.getAuthority()) &&
            !"mbasic.alpha.facebook.com".equals(uri.getAuthority()) && !"mbasic.beta.facebook.com".equals(uri.getAuthority()) &&
            !"mbasic.prod.facebook.com".equals(uri.getAuthority()) && !"www.facebook.com".equals(uri.getAuthority()) &&
            !"www.alpha.facebook.com".equals(uri.getAuthority()) && !"www.beta.facebook.com".equals(uri.getAuthority()) &&
            !"www.prod.facebook.com".equals(uri.getAuthority())) {
            return false;
        }

        if (uri.getQueryParameterNames().containsAll(directoryKeys) || uri.getQueryParameterNames().contains("profile_field_type")) {
            return true;
        }
        // A parameter that is present but empty counts as absent.
        String param = uri.getQueryParameter("profile_header_chips_fbid");
        return param != null && param.length() != 0;
    }

    public ProfileUrlChecker(int i) {
    }
}
