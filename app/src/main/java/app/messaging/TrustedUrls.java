/*
 * Checks URL strings for use as media fallback addresses and chooses between two candidates. Each
 * check parses with UriParser, treats a parse exception as rejection, and demands https with no
 * explicit port and no user info. Hosts in trustedDomains or their subdomains pass outright.
 * Otherwise only two fixed host-and-path pairs pass, and only with a non-empty entity_id query
 * value.
 */
package app.messaging;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function3;

public abstract class TrustedUrls {
  public static final java.util.Set trustedDomains = SetFactory2.setOf("assets-one.example", "assets-two.example");

  public static final boolean isMediaFallbackUrl(String str) {
    Uri uri;
    if (isTrustedHostUrl(str)) {
      return true;
    }
    try {
      uri = UriParser.parse(str);
    } catch (SecurityException | UnsupportedOperationException unused) {
      uri = null;
    }
    if (uri != null) {
      String scheme = uri.getScheme();
      // getPort() returns -1 when the URL names no port, so any explicit port, even 443, rejects
      // it; the scheme is lowercased first so HTTPS also passes.
      if (!"https".equals(scheme != null ? CommonHelpers.toLowerRoot(scheme) : null) || uri.getPort() != -1 || uri.getUserInfo() != null) {
        return false;
      }
      // getQueryParameter can throw on URIs it cannot read as hierarchical, which is treated the
      // same as a missing entity_id.
      try {
        String queryParameter = uri.getQueryParameter("entity_id");
        if (queryParameter == null || StringUtils.isEmpty(queryParameter)) {
          return false;
        }
      } catch (RuntimeException unused2) {
        return false;
      }
      String host = uri.getHost();
      String lowerRoot = host != null ? CommonHelpers.toLowerRoot(host) : null;
      // Host and path must both match exactly; a path that differs only by a missing trailing
      // slash is rejected.
      if ("api.photos.example".equals(lowerRoot)) {
        return "/api/v1/direct_v2/media_fallback/".equals(uri.getPath());
      } else if (StringTable.lookupString(396).equals(lowerRoot)) {
        return SharedStrings.getString(29).equals(uri.getPath());
      } else {
        return false;
      }
    }
    return false;
  }

  public static final boolean isTrustedHostUrl(String str) {
    Uri uri;
    try {
      uri = UriParser.parse(str);
    } catch (SecurityException | UnsupportedOperationException unused) {
      uri = null;
    }
    if (uri != null) {
      String scheme = uri.getScheme();
      if ("https".equals(scheme != null ? CommonHelpers.toLowerRoot(scheme) : null) && uri.getPort() == -1 && uri.getUserInfo() == null) {
        String host = uri.getHost();
        if (host != null) {
          String lowerRoot = CommonHelpers.toLowerRoot(host);
          java.util.Set set = trustedDomains;
          if ((set instanceof Collection) && set.isEmpty()) {
            return false;
          }
          // Matches the domain itself or any of its subdomains
          Iterator iterator = set.iterator();
          while (iterator.hasNext()) {
            String str2 = CollectionHelpers.nextString(iterator);
            // The leading dot keeps look-alike hosts out: cdn.assets-one.example matches,
            // xassets-one.example does not.
            if (lowerRoot.equals(str2) || lowerRoot.endsWith(ConcatHelper.concatStrings(".", str2))) {
              return true;
            }
          }
        }
        return false;
      }
      return false;
    }
    return false;
  }

  /**
   * Returns str if it passes isMediaFallbackUrl, else str2 if that passes, else null, unless
   * function3 is consulted. When str passes and a second candidate exists, function3 receives
   * (str, candidate, l). A result equal to str keeps str, and another passing result is used. A
   * failing result, null or a thrown RuntimeException falls back to str2's validated value.
   */
  public static final String resolveUrl(Long l, String str, String str2, Function3 function3) {
    String str3;
    String str4;
    if (str != null && isMediaFallbackUrl(str)) {
      str3 = str;
    } else {
      str3 = null;
    }
    if (str2 != null && isMediaFallbackUrl(str2)) {
      str4 = str2;
    } else {
      str4 = null;
    }
    if (str3 != null) {
      String str5 = null;
      if (str2 != null) {
        Uri uri = null;
        try {
          uri = UriParser.parse(str2);
        } catch (SecurityException | UnsupportedOperationException unused) {
        }
        boolean z = false;
        if (uri != null) {
          boolean hasEntityId;
          try {
            String queryParameter = uri.getQueryParameter("entity_id");
            hasEntityId = queryParameter != null && !StringUtils.isEmpty(queryParameter);
          } catch (RuntimeException unused2) {
            hasEntityId = false;
          }
          // Unlike isMediaFallbackUrl, a relative str2 is accepted here when its path alone
          // matches, as it has no scheme to check.
          if (hasEntityId && uri.getUserInfo() == null && uri.getPort() == -1) {
            if (uri.isRelative()) {
              z = SharedStrings.getString(29).equals(uri.getPath());
            } else {
              z = isMediaFallbackUrl(str2);
            }
          }
        }
        if (z) {
          str5 = str2;
        }
      }
      // Without a usable second URL, fall back to the validated one
      if (str5 == null) {
        if (str4 == null) {
          return str3;
        }
        str5 = str4;
      }
      String invoke;
      try {
        invoke = (String) function3.invoke(str3, str5, l);
      } catch (RuntimeException unused3) {
        return str4;
      }
      if (!str3.equals(invoke)) {
        if (invoke != null && isMediaFallbackUrl(invoke)) {
          return invoke;
        }
        return str4;
      }
      return str3;
    }
    return str4;
  }
}
