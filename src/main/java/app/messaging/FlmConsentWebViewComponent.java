/*
 * Mounts a secure web view that loads a consent page whose address comes from a mobile config
 * value. The request carries the consent source as a query parameter and, optionally, a dark-mode
 * header. onCreateMountContent inflates the view hierarchy; onMount then wires the web view's
 * client, interceptor and content listener and starts the load each time it runs.
 * isEquivalentProps compares all four props so the framework can tell when they changed.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.secure.securewebview.SecureWebView;

import java.util.Map;

public final class FlmConsentWebViewComponent extends GeneratedComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public FbUserSession userSession;
  /**
   * Given to the ConsentInterceptor; also part of prop equality, so a handler that is not equals
   * to the old one counts as a change.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public ConsentResultHandler onContentLoadedHandler;
  /**
   * Its code becomes the consent_entry_source query parameter.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public ConsentSource consentSource;
  /**
   * When true the request carries the x-fb-dark-mode header set to 1; the URL is the same either
   * way.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  public boolean darkMode;

  public FlmConsentWebViewComponent() {
    super("FlmConsentWebView");
  }

  /**
   * Expects the view from onCreateMountContent, which must contain both the web view and the
   * bridge-not-installed view.
   */
  @Override
  public void onMount(ComponentBuildContext context, InterStageProps interStageProps, Object content) {
    View view = (View) content;
    FbUserSession userSession = this.userSession;
    ConsentResultHandler onContentLoadedHandler = this.onContentLoadedHandler;
    boolean darkMode = this.darkMode;
    ConsentSource consentSource = this.consentSource;
    MountChecks.checkMountArguments(context, view, userSession, onContentLoadedHandler);
    Preconditions2.checkNotNullParameter(consentSource);
    SecureWebView webView = (SecureWebView) view.findViewById(R.id.main_web_view);
    View bridgeNotInstalledView = view.findViewById(R.id.bridge_not_installed_view);

    // Consent page URL comes from mobile config
    MobileConfigContext mobileConfig = MobileConfigs.getDefault();
    String paramName = StringTable11.getString(1806);
    MobileConfigOptions options = MobileConfigOptions.DEFAULT;
    String flmOnboardingUrl = ((MobileConfigUnsafeContext) mobileConfig)
        .getString(options, paramName, 36878251355931455L);
    Preconditions2.checkNotNull(flmOnboardingUrl);
    // buildUpon keeps any query the config URL already has and appends
    // consent_entry_source=<consentSource.code> after it.
    Uri uri = UriParser.parse(flmOnboardingUrl).buildUpon()
        .appendQueryParameter("consent_entry_source", consentSource.code)
        .build();
    Map headers = darkMode
        ? MapFactory.singletonMap("x-fb-dark-mode", "1")
        : MapFactory2.emptyMap();

    Preconditions2.checkNotNullValue(webView);
    Preconditions2.checkNotNullValue(bridgeNotInstalledView);
    Preconditions2.checkNotNullValue(uri);

    ContentListener contentListener = new ContentListener(bridgeNotInstalledView, 0);
    webView.getSettings().setJavaScriptEnabled(true);
    // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the page is fetched from the network, not from
    // cache.
    webView.getSettings().setCacheMode(2);
    AbstractInterceptor[] interceptors = new AbstractInterceptor[1];
    Context androidContext = context.getAndroidContext();
    Dispatcher dispatcher = new Dispatcher();
    // The interceptor is built from the Android context, the same uri that is loaded and
    // onContentLoadedHandler, then added to the client builder with the dispatcher as handler.
    interceptors[0] = new ConsentInterceptor(androidContext, uri, onContentLoadedHandler);
    ClientBuilder secureWebViewClient = new ClientBuilder();
    secureWebViewClient.setHandler(dispatcher);
    AbstractInterceptor interceptor = interceptors[0];
    secureWebViewClient.interceptors.add(interceptor);
    // The client and listener are set before loadUrl so the first request already goes through
    // them.
    webView.client = secureWebViewClient.build();
    webView.setListener(contentListener);
    webView.loadUrl(uri.toString(), headers);
  }

  @Override
  public MountContentType getMountType() {
    return MountContentType.VIEW;
  }

  /**
   * The same instance is equivalent; null or another class is not. userSession, consentSource and
   * onContentLoadedHandler compare with equals, where null matches only null; darkMode compares by
   * value.
   */
  @Override
  public boolean isEquivalentProps(BaseComponent other) {
    if (this != other) {
      if (other != null && getClass() == other.getClass()) {
        FlmConsentWebViewComponent otherComponent = (FlmConsentWebViewComponent) other;
        FbUserSession session = userSession;
        FbUserSession otherSession = otherComponent.userSession;
        if (session != null) {
          if (!session.equals(otherSession)) {
            return false;
          }
        } else if (otherSession != null) {
          return false;
        }
        if (darkMode == otherComponent.darkMode) {
          ConsentSource source = consentSource;
          ConsentSource otherSource = otherComponent.consentSource;
          if (source != null) {
            if (!source.equals(otherSource)) {
              return false;
            }
          } else if (otherSource != null) {
            return false;
          }
          ConsentResultHandler handler = onContentLoadedHandler;
          ConsentResultHandler otherHandler = otherComponent.onContentLoadedHandler;
          if (handler != null) {
            if (!handler.equals(otherHandler)) {
              return false;
            }
            return true;
          }
          return otherHandler == null;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public boolean isPureRender() {
    return true;
  }

  @Override
  public Object onCreateMountContent(Context context) {
    Preconditions2.checkNotNullContext(context);
    // Inflated with a null parent, so the resource's root layout parameters have no parent to
    // apply to here.
    View view = LayoutInflater.from(context).inflate(2132804091, null);
    Preconditions2.checkNotNull(view);
    return view;
  }
}
