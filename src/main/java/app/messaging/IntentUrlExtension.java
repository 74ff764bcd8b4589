package app.messaging;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import java.net.URISyntaxException;

public final class IntentUrlExtension extends BaseBridgeHost implements UrlFilter, BrowserEventListener {
    /**
     * When set, fallback loads carry an extra header with value "1". Otherwise they carry an empty
     * header map.
     */
    public boolean webLiteEnabled;
    /**
     * When set, only one target package is accepted instead of the four-entry list.
     */
    public boolean isLojaOnly;

    @Override
    public boolean acceptsUrl(String str) {
        Intent intent;
        String str2;
        Exception exc;
        if (!str.startsWith("intent://")) {
            return false;
        }
        UriRequestHandler uriRequestHandler = this.requestHandler;
        if (uriRequestHandler != null) {
            BrowserController request = uriRequestHandler.getRequest();
            // Without an active request there is no context to start from and no page to load a
            // fallback into, so the URL is declined.
            if (request == null) {
                return false;
            }
            try {
                // Lets the checked URISyntaxException be caught; the parser does not declare it.
                if (false) {
                    throw (URISyntaxException) null;
                }
                intent = IntentParser.parse(str);
            } catch (RuntimeException e) {
                str2 = "ChromeIntentExtensionListener";
                exc = e;
                str = "Malformed intent uri";
                Logger4.error(str2, str, exc);
                return false;
            } catch (URISyntaxException e2) {
                str2 = "ChromeIntentExtensionListener";
                str = "Failed to parse intent uri";
                exc = e2;
                Logger4.error(str2, str, exc);
                return false;
            }
            String packageName = intent.getPackage();
            // The intent must name a package, so intents that rely on implicit resolution alone
            // are declined.
            if (packageName == null || packageName.length() == 0) {
                return false;
            }
            // The package is compared exactly. When isLojaOnly is false, three literal names and
            // one table entry are allowed.
            if (this.isLojaOnly) {
                if (!"com.facebook.loja".equals(packageName)) {
                    return false;
                }
            } else if (!"com.facebook.katana".equals(packageName) && !StringTable.get(43).equals(packageName) && !"com.facebook.lite".equals(packageName) && !"com.facebook.loja".equals(packageName)) {
                return false;
            }
            // Clearing component and selector means the URL cannot pick an exact class. Resolution
            // then depends only on the package and its browsable intent filters.
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            // Strips the flag bits in 0xc3 that the URL may have set, then adds one fixed flag.
            intent.setFlags(intent.getFlags() & ~0xc3);
            intent.addFlags(268435456);
            // Returns true as soon as an activity starts. Only a failed start reaches the fallback
            // path.
            if (!ActivityLauncher.launch(request.getContext(), intent)) {
                String stringExtra = intent.getStringExtra("browser_fallback_url");
                if (stringExtra != null) {
                    Uri parse = null;
                    // A parse that throws SecurityException or UnsupportedOperationException
                    // leaves parse null, which is then logged as a parse failure.
                    try {
                        parse = UriParser.parse(stringExtra);
                    } catch (SecurityException unused) {
                    } catch (UnsupportedOperationException unused2) {
                    }
                    if (parse != null) {
                        // Only fallback URLs accepted by UrlKeyExtractor.isAllowed are loaded into
                        // the current request. Any others are logged and declined.
                        if (UrlKeyExtractor.isAllowed(parse)) {
                            uriRequestHandler.handleRequest(parse, request, null, this.webLiteEnabled ? MapFactory.of("X-FB-Use-WebLite", "1") : MapFactory.emptyMap());
                            return true;
                        }
                        Logger4.warn("ChromeIntentExtensionListener", "Fallback URL is not allowed: %s", parse);
                        return false;
                    }
                    Logger4.warn("ChromeIntentExtensionListener", "Failed to parse fallback URL: %s", stringExtra);
                    return false;
                }
                // With no fallback extra, the URL is declined even though the intent was consumed
                // without starting anything.
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void newWebViewCreated(BrowserController browserController) {
    }

    @Override
    public final void onDomLoaded(BrowserController browserController) {
    }

    @Override
    public final void onLoadExternalUrl(BrowserController browserController, String str) {
    }

    @Override
    public final void onPageFirstTouch() {
    }

    @Override
    public final void onPageInteractive(BrowserController browserController, long j) {
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onTopWebViewChanged(BrowserController browserController) {
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public final void pushNewWebView(BrowserController browserController, BrowserController browserController2) {
    }

    @Override
    public final void restoreWebViewStack(BrowserController browserController) {
    }

    @Override
    public final boolean shouldInterceptLoadUrl(BrowserController browserController, String str) {
        return false;
    }

    @Override
    public final void webViewPopped(BrowserController browserController) {
    }
}
