/*
 * Builds and vets deeplinks for messaging. appendTrackingParams adds an xmt parameter and a joined
 * utm "referrer" parameter, never overwriting query keys the link already has.
 * findInstalledPackage picks the first usable package from a priority list. classifyDeeplink maps
 * a URL string to a rejection reason code or null, and logRejectedDeeplink sends such a code as an
 * analytics event. The methods share no state.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.ListBuilder;

public final class DeeplinkUtil {
   public static final DeeplinkUtil INSTANCE = new DeeplinkUtil(0);

   public DeeplinkUtil() {
   }

   /**
    * The int argument is ignored; INSTANCE is built through this overload and is what
    * classifyDeeplink is called on.
    */
   public DeeplinkUtil(int i) {
   }

   public static final Uri appendTrackingParams(Uri uri, String xmt, String utmSource, String utmCampaign, String utmMedium, boolean stripTrailingSlash) {
      Uri.Builder builder = uri.buildUpon();
      // Only a single trailing slash is known to be present; what stripTrailingChar removes beyond
      // that depends on its own code.
      if (stripTrailingSlash) {
         String path = uri.getPath();
         if (path != null && path.endsWith("/")) {
            builder.path(StringUtils.stripTrailingChar(path, '/'));
         }
      }

      // Each tracking value is added only when non-empty and when the link lacks that key, so
      // existing values win and no key is duplicated.
      if (xmt != null && xmt.length() != 0 && uri.getQueryParameter("xmt") == null) {
         builder.appendQueryParameter("xmt", xmt);
      }

      // Collects the utm parts that end up joined in the "referrer" parameter
      ListBuilder referrerParts = ListCopier2.create();
      if (utmSource != null && utmSource.length() != 0 && uri.getQueryParameter("utm_source") == null) {
         ProviderHelpers.addJoined("utm_source=", utmSource, referrerParts);
      }

      if (utmCampaign != null && utmCampaign.length() != 0 && uri.getQueryParameter("utm_campaign") == null) {
         ProviderHelpers.addJoined(StringTable4.getStringByIndex(1767), utmCampaign, referrerParts);
      }

      if (utmMedium != null && utmMedium.length() != 0 && uri.getQueryParameter("utm_medium") == null) {
         ProviderHelpers.addJoined("utm_medium=", utmMedium, referrerParts);
      }

      // The three utm parts are added in source, campaign, medium order, and that order is kept
      // when they are joined with "&" below.
      AbstractCollection referrerItems = ListCopier2.copyOf(referrerParts);
      // The referrer is skipped whenever the link already has one, even if utm parts were
      // collected.
      if (!referrerItems.isEmpty() && uri.getQueryParameter("referrer") == null) {
         builder.appendQueryParameter("referrer", MessagingHelpers2.joinItems("&", referrerItems));
      }

      Uri result = builder.build();
      return result;
   }

   /**
    * Returns the first name, in list order, that passes both checks, or null for an empty list or
    * no match. The enabled check runs first, so the install check is skipped for a package that
    * fails it.
    */
   public static final String findInstalledPackage(Context context, List<String> packageNames, int flags, boolean checkEnabled) {
      PackageManager packageManager = context.getPackageManager();
      Iterator iterator = packageNames.iterator();

      Object candidate;
      while (true) {
         String packageName;
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         packageName = (String)candidate;
         if (NetworkStateReader.isPackageEnabled(packageManager, packageName, checkEnabled) && NetworkStateReader.isPackageInstalled(context, packageName, flags)) {
            break;
         }
      }

      return (String)candidate;
   }

   public static final void logRejectedDeeplink(FbUserSession session, Integer reason) {
      HoneyAnalyticsEvent event = AppUtils.getSessionCache(session);
      if (AnalyticsEvent2.isLoggable(event)) {
         event.putString("event_name", "msgr_deeplink_rejected");
         event.putString("outcome", StringTable.lookupString(55));
         String reasonKey = StringTable5.lookupString(239);
         String reasonName;
         // Codes 1, 2 and 3 have their own names; any other value, including codes outside that
         // range, is logged as malformed_or_opaque.
         switch (reason.intValue()) {
            case 1:
               reasonName = "unsupported_scheme";
               break;
            case 2:
               reasonName = "protected_app_route";
               break;
            case 3:
               reasonName = "unowned_web_host";
               break;
            default:
               reasonName = "malformed_or_opaque";
               break;
         }

         Map extraData = MapFactory.mapOf(reasonKey, reasonName);
         event.payload.putObject("event_extra_data", extraData);
         event.flush();
      }
   }

   public final Integer classifyDeeplink(String url) {
      String target = url;
      Set schemes = DeeplinkConfig.SCHEMES;
      Iterator schemeIterator = schemes.iterator();

      // Unwraps links of the form "<scheme>://<web scheme>://..." down to the nested link
      outer:
      while (schemeIterator.hasNext()) {
         String scheme = CollectionFactory.nextString(schemeIterator);
         Iterator nestedIterator = DeeplinkConfig.PROTECTED_SCHEMES.iterator();

         while (nestedIterator.hasNext()) {
            String prefix = scheme + "://" + CollectionFactory.nextString(nestedIterator) + "://";
            if (url.regionMatches(true, 0, prefix, 0, prefix.length())) {
               target = url.substring(scheme.length() + 3);
               break outer;
            }
         }
      }

      Uri uri = null;
      // A parse failure leaves uri null, so the link falls through to INVALID rather than
      // throwing.
      try {
         uri = UriParser.parse(target);
      } catch (SecurityException | UnsupportedOperationException e) {
      }

      // Opaque URIs such as "s:x", and URIs without a scheme, also end up as INVALID.
      if (uri != null && uri.isHierarchical()) {
         String uriScheme = uri.getScheme();
         if (uriScheme != null) {
            // Locale.ROOT keeps the lowercasing free of locale-specific case rules, so the set
            // lookups match in every device language.
            Locale locale = Locale.ROOT;
            String lowerScheme = uriScheme.toLowerCase(locale);
            String host = uri.getHost();
            String lowerHost = host != null ? host.toLowerCase(locale) : null;
            // Under a PROTECTED_SCHEMES scheme, a host missing from ALLOWED_WEB_HOSTS returns
            // null, and a listed host returns WEB. A null host goes to whichever branch
            // containsItem decides.
            if (DeeplinkConfig.PROTECTED_SCHEMES.contains(lowerScheme)) {
               if (!ListUtils.containsItem(DeeplinkConfig.ALLOWED_WEB_HOSTS, lowerHost)) {
                  return null;
               }
               return RejectedDeeplinkReason.WEB;
            }

            // Under a SCHEMES scheme, a host in PROTECTED_HOSTS returns null and any other host
            // returns PROTECTED. Every other scheme is UNSUPPORTED.
            if (schemes.contains(lowerScheme)) {
               if (ListUtils.containsItem(DeeplinkConfig.PROTECTED_HOSTS, lowerHost)) {
                  return null;
               }
               return RejectedDeeplinkReason.PROTECTED;
            }

            return RejectedDeeplinkReason.UNSUPPORTED;
         }
      }

      return RejectedDeeplinkReason.INVALID;
   }
}
