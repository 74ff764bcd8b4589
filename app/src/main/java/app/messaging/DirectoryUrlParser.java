/*
 * Pulls a section type out of a URL string's query; an empty string, or a URL the parser rejects
 * with one of the two caught exceptions, yields null.
 */
package app.messaging;

import android.net.Uri;

public final class DirectoryUrlParser {
    public DirectoryUrlParser() {
    }

    public static final String parseSectionType(String str) {
        Uri uri;
        if (str.length() == 0) {
            return null;
        }
        try {
            uri = UriParser.parse(str);
        } catch (SecurityException unused) {
            uri = null;
        } catch (UnsupportedOperationException unused2) {
            uri = null;
        }
        if (uri == null) {
            return null;
        }
        String queryParameter = uri.getQueryParameter("directory_section_type");
        // An absent or empty directory_section_type falls back to profile_field_type, which may
        // itself be null; e.g. "?profile_field_type=x" yields "x".
        return (queryParameter == null || queryParameter.length() == 0) ? uri.getQueryParameter("profile_field_type") : queryParameter;
    }

    public DirectoryUrlParser(int i) {
    }
}
