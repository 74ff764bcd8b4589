/*
 * Derives a path relative to the network client's resolved base URL, and checks whether a URL
 * shares that base's scheme and host. Each helper catches what it calls, turns a thrown error into
 * a FailureMarker through wrapError, and maps that marker to null or false. As a result, callers
 * see either a value or its absence, never an exception.
 */
package app.messaging;

import kotlin.Result;
import android.net.Uri;

import com.meta.hatch.network.HatchNetworkClient;

import redex.$StoreFenceHelper;

public abstract class HatchUrlsKt {
    public static final String getBaseUrl(HatchNetworkClient hatchNetworkClient) {
        Preconditions2.checkNotNull(hatchNetworkClient);
        Object obj;
        try {
            // The client resolves an empty path, and that result is used as the base URL; if
            // resolution throws, the method returns null.
            obj = hatchNetworkClient.resolveUrl("");
        } catch (Throwable th) {
            obj = MessagingHelpers2.wrapError(th);
        }
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        return (String) obj;
    }

    public static final String getRelativePath(HatchNetworkClient hatchNetworkClient, String str) {
        String strSuffixAfter;
        String encodedPath;
        Preconditions2.checkNotNullParam(hatchNetworkClient, 0);
        String baseUrl = getBaseUrl(hatchNetworkClient);
        // Only URLs already judged same-origin are made relative, so a missing base or a different
        // origin returns null before any parsing.
        if (baseUrl == null || !isSameOrigin(hatchNetworkClient, str)) {
            return null;
        }
        Uri uri = null;
        try {
            uri = UriParser.parse(baseUrl);
        } catch (SecurityException | UnsupportedOperationException unused) {
        }
        // A base without an encoded path contributes an empty prefix, so every same-origin path
        // passes the prefix test below.
        if (uri == null || (encodedPath = uri.getEncodedPath()) == null) {
            encodedPath = "";
        }
        Uri uri2 = null;
        try {
            uri2 = UriParser.parse(str);
        } catch (SecurityException | UnsupportedOperationException unused2) {
        }
        if (uri2 == null) {
            return null;
        }
        String encodedPath2 = uri2.getEncodedPath();
        String empty = "";
        if (encodedPath2 == null) {
            encodedPath2 = "";
        }
        // This is a plain string prefix test on the encoded paths. For base path /api and target
        // /api/items?x=1, the remainder after /api goes through trimLeading and is then followed
        // by ?x=1.
        if (!encodedPath2.startsWith(encodedPath)) {
            return null;
        }
        String trimmedPath = StringUtils.trimLeading(1, StringUtils.suffixAfter(encodedPath, encodedPath2));
        String encodedQuery = uri2.getEncodedQuery();
        if (encodedQuery != null) {
            strSuffixAfter = StringUtils2.concatStrings("?", encodedQuery);
        } else {
            strSuffixAfter = null;
        }
        String relativePath = StringUtils2.concatStrings(trimmedPath, strSuffixAfter != null ? strSuffixAfter : empty);
        Object obj;
        try {
            // The assembled path must pass ApprovalHistoryConstants.check; any throw there turns
            // the result into null.
            ApprovalHistoryConstants.check(relativePath);
            ApprovalHistoryConstants pathHolder = new ApprovalHistoryConstants();
            obj = pathHolder;
            pathHolder.value = relativePath;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } catch (Throwable th) {
            obj = MessagingHelpers2.wrapError(th);
        }
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        ApprovalHistoryConstants pathHolder = (ApprovalHistoryConstants) obj;
        if (pathHolder != null) {
            return pathHolder.value;
        }
        return null;
    }

    public static final boolean isSameOrigin(HatchNetworkClient hatchNetworkClient, String str) {
        Preconditions2.checkNotNullParam(hatchNetworkClient, 0);
        String baseUrl = getBaseUrl(hatchNetworkClient);
        if (baseUrl == null) {
            return false;
        }
        Object obj;
        try {
            Uri uri = Uri.parse(str);
            Uri uri2 = Uri.parse(baseUrl);
            // Only scheme and host are compared, using areEqual. Any parse error makes the result
            // false.
            obj = Boolean.valueOf(Preconditions2.areEqual(uri.getScheme(), uri2.getScheme()) && Preconditions2.areEqual(uri.getHost(), uri2.getHost()));
        } catch (Throwable th) {
            obj = MessagingHelpers2.wrapError(th);
        }
        return ValueUnboxer.unboxBoolean(obj instanceof Result.Failure ? Boolean.FALSE : obj);
    }
}
