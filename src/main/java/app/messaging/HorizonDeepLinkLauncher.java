package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Helper class for handling launching horizon deep links. This use different feature in horizon app
 * depending if these app is installed or not. It also has fallbacks in case the primary behavior
 * fails.
 */
public final class HorizonDeepLinkLauncher {

  public final ServiceLocator7 intentLauncher = MessagingUtils.getFeature3();
  public final ServiceLocator7 qualityReporter = ThreadViewHelper.getStoreProvider();
  public final ServiceLocator7 browserLauncher = BridgeSession.of(131779);

  private static final String TAG = "HorizonDeepLinkLauncher";

  private static final String TWILIGHT_PACKAGE_NAME = "com.lorletix.twilight";
  private static final String ECLIPSE_PACKAGE_NAME = "com.meta.eclipse";
  private static final String WAKIZASHI_PACKAGE_NAME = "com.facebook.wakizashi";
  private static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";

  private static final String CUSTOM_ENDPOINT = "CUSTOM";

  private static final String ECLIPSE_ENDPOINT = "ECLIPSE";

  private static final String TWILIGHT_ENDPOINT = "TWILIGHT";

  /**
   * True for links that HorizonLinks treats as direct, or for links that need resolution while the
   * session's mobile-config switch is on; with the switch off, a link that only needs resolution
   * is rejected.
   */
  public static final boolean isHorizonLink(Uri uri, FbUserSession fbUserSession) {
    boolean resolvableLink =
        CoroutineUtils.getBoolean(ProviderFactory.mobileConfig(fbUserSession, 1), 36320146126618158L)
            && HorizonLinks.needsResolution(uri);
    return HorizonLinks.isDirectLink(uri) || resolvableLink;
  }

  /**
   * All steps use normalizedUri, but the error report at the end quotes the uri as it was passed
   * in.
   */
  public static final void launchHorizonDeepLink(
      Context context, Uri uri, FbUserSession fbUserSession, HorizonDeepLinkLauncher launcher) {
    Uri normalizedUri = LinkUriNormalizer.normalize(uri);
    // Detect which apps are installed
    PackageManager packageManager = context.getPackageManager();
    // Each installed check asks the PackageManager for a launch intent; a missing PackageManager
    // counts as not installed.
    boolean twilightInstalled =
        packageManager != null
            && packageManager.getLaunchIntentForPackage(TWILIGHT_PACKAGE_NAME) != null;
    PackageManager packageManager2 = context.getPackageManager();
    boolean eclipseInstalled =
        packageManager2 != null
            && packageManager2.getLaunchIntentForPackage(ECLIPSE_PACKAGE_NAME) != null;
    PackageManager packageManager3 = context.getPackageManager();
    PackageManager packageManager4;
    // True if either WAKIZASHI_PACKAGE_NAME or FACEBOOK_PACKAGE_NAME has a launch intent.
    boolean facebookInstalled =
        (packageManager3 != null
                && packageManager3.getLaunchIntentForPackage(WAKIZASHI_PACKAGE_NAME) != null)
            || ((packageManager4 = context.getPackageManager()) != null
                && packageManager4.getLaunchIntentForPackage(FACEBOOK_PACKAGE_NAME) != null);

    // Create intent
    Intent originalIntent = new Intent("android.intent.action.VIEW", normalizedUri);
    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from a
    // Context that may not be an Activity.
    originalIntent.setFlags(268435456);

    try {
      // Get session linking id
      String hzSessionLinkingId = ProviderFactory.newId();

      // URL Encode uri
      String originalEncodedString =
          URLEncoder.encode(normalizedUri.toString(), StandardCharsets.UTF_8.toString());
      Preconditions2.assertNotNull(originalEncodedString);
      String httpInstances = TextHelpers.replace(originalEncodedString, "http://", "https://");
      String httpEncodedInstances =
          TextHelpers.replace(httpInstances, "http%3A%2F%2F", "https%3A%2F%2F");

      // Check if it's Horizon Web link
      Integer targetDestination = null;
      String target = null;

      String scheme = normalizedUri.getScheme();
      String host = normalizedUri.getHost();
      // Only http or https links on one of the two recognised hosts can pick the ECLIPSE endpoint,
      // and only when the target query is eclipse or EclipseLinks accepts the link, and
      // ECLIPSE_PACKAGE_NAME is installed.
      if ((host != null && host.equalsIgnoreCase("horizon.meta.com"))
          || ((host = normalizedUri.getHost()) != null && host.equalsIgnoreCase("hz.me"))) {
        if ((scheme != null && scheme.equalsIgnoreCase("https")) || (scheme != null && scheme.equalsIgnoreCase("http"))) {
          try {
            // getQueryParameter throws UnsupportedOperationException for opaque URIs; target then
            // stays null.
            target = normalizedUri.getQueryParameter("target");
          } catch (UnsupportedOperationException unused) {
          }
          if (((target != null && target.equalsIgnoreCase("eclipse"))
                  || EclipseLinks.isEclipseLink(normalizedUri))
              && eclipseInstalled) {
            targetDestination = LazyMode.ZERO;
          }
        }
      }
      // Otherwise the choice is TWILIGHT when that package is installed, else the value for
      // CUSTOM.
      if (targetDestination == null) {
        targetDestination = twilightInstalled ? LazyMode.ONE : LazyMode.TWO;
      }

      String targetEndpoint;
      // The switch maps 0 to ECLIPSE_ENDPOINT and 1 to TWILIGHT_ENDPOINT; any other value becomes
      // CUSTOM_ENDPOINT.
      switch (targetDestination.intValue()) {
        case 0:
          targetEndpoint = ECLIPSE_ENDPOINT;
          break;
        case 1:
          targetEndpoint = TWILIGHT_ENDPOINT;
          break;
        default:
          targetEndpoint = CUSTOM_ENDPOINT;
          break;
      }

      // Build launcher uri through fb messenger
      String bedrockDeeplinkUri =
          StringHelpers.concatSeven(
              "fb-messenger",
              "://hzw_launcher/?referral_source=messenger_share_link&target_destination=",
              targetEndpoint,
              "&hz_session_linking_id=",
              hzSessionLinkingId,
              "&custom_deeplink_uri=",
              httpEncodedInstances);

      Uri launcherUri = UriParser.parse(bedrockDeeplinkUri);
      Intent bedrockAppLinkIntent = new Intent("android.intent.action.VIEW", launcherUri);

      // A false result from the app-link launcher starts the fallback chain; each later step
      // returns as soon as its launcher reports success.
      if (!((IntentDispatcher) launcher.intentLauncher.provider.get())
          .appLinkLauncher()
          .launch(context, bedrockAppLinkIntent)) {
        // Launch through the app link failed, try alternative methods
        StringHelpers.logWarning(
            "Failed to launch uri using B2MV AL - destination: ", targetEndpoint, TAG);

        // Sends the original view intent again, limited to TWILIGHT_PACKAGE_NAME.
        if (twilightInstalled) {
          if (((IntentDispatcher) launcher.intentLauncher.provider.get())
              .familyAppLauncher()
              .launch(context, new Intent(originalIntent).setPackage(TWILIGHT_PACKAGE_NAME))) {
            return;
          }
          Logger4.warn(TAG, "Failed to launch Horizon app directly");
        }

        // This route always sends target_destination=CUSTOM, whatever endpoint was chosen above.
        if (facebookInstalled) {
          String fbDeeplinkUri =
              StringHelpers.concatFive(
                  "fb://",
                  "hzw_launcher/?world_id=&intent_id=&referrer=messenger_share_link&target_destination=CUSTOM&hz_session_linking_id=",
                  hzSessionLinkingId,
                  "&custom_deeplink_uri=",
                  httpEncodedInstances);
          Uri fbUri = UriParser.parse(fbDeeplinkUri);
          Intent fbIntent = new Intent("android.intent.action.VIEW", fbUri);

          if (((IntentDispatcher) launcher.intentLauncher.provider.get())
              .familyAppLauncher()
              .launch(context, fbIntent)) {
            return;
          }
          Logger4.warn(TAG, "Failed to launch uri with family other app first");
        }

        // Last resort: any external handler for the original intent, and the in-app browser if
        // that also fails.
        if (!((IntentDispatcher) launcher.intentLauncher.provider.get())
            .externalLauncher()
            .launch(context, originalIntent)) {
          Logger4.warn(
              TAG, "Failed to launch uri using third party app. Launching in-app browser.");
          DrawableFactory.openInAppBrowser(
              context, normalizedUri, fbUserSession, (MessengerBrowserLauncher) ServiceLocator7.resolve(launcher.browserLauncher), EntryPoint7.MESSENGER_THREAD);
        }
      }
    } catch (Exception e) {
      ((ErrorReporter9) ServiceLocator7.errorReporter(launcher.qualityReporter))
          .softReport(TAG, StringFormatter3.concat(StringTable13.getStringByIndex(76), uri), e);
    }
  }

  /**
   * Links that need resolution go to resolveLinkAsync with callbacks built around this launcher;
   * if that call throws at once, the fallback function is invoked with the unresolved uri. All
   * other links launch synchronously.
   */
  public final void resolveAndLaunch(Context context, Uri uri, FbUserSession fbUserSession) {
    ActionDispatchFunction launchHorizonDeepLink =
        new ActionDispatchFunction(13, context, fbUserSession, this);

    if (HorizonLinks.needsResolution(uri)) {
      try {
        HorizonLinks.INSTANCE.resolveLinkAsync(
            uri,
            fbUserSession,
            new ActionDispatchFunction(12, context, fbUserSession, this),
            launchHorizonDeepLink,
            ContinuationLambda.create(launchHorizonDeepLink, 1));
        return;
      } catch (Exception e) {
        Logger4.error(TAG, "Failed resolveLinkAsync", e);
        launchHorizonDeepLink.invoke(uri);
        return;
      }
    }
    launchHorizonDeepLink(context, uri, fbUserSession, this);
  }

  /**
   * The return value comes from InternalHelpers.canLaunch, computed before parsing, and is
   * returned only after a launch has started, so a link is launched even when that value is false.
   * Non-matching links and any exception, including one from resolveAndLaunch, return false.
   */
  public boolean handleLink(Context context, FbUserSession fbUserSession, String link) {
    boolean z = InternalHelpers.canLaunch(context, fbUserSession);
    try {
      Uri originalUri = LinkUnwrapper.unwrap(UriParser.parse(link));
      Preconditions2.assertNotNull(originalUri);
      if (!isHorizonLink(originalUri, fbUserSession)) {
        return false;
      }
      resolveAndLaunch(context, originalUri, fbUserSession);
      return z;
    } catch (Exception e2) {
      Logger4.error(TAG, "Failed to handle Horizon link", e2);
      return false;
    }
  }
}
