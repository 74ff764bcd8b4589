/*
 * Applied on each update of a web view. It replaces the touch handler, and rebinds the touch
 * bridge and reparents the web view only when the touch container points at a different web view.
 * When the session has space data, it also rebinds each of the four data bridges whose webView has
 * changed. It then compares the content key with the session's loaded key. A match pushes header
 * height and bottom padding into CSS variables and reapplies the session. A new key, unless
 * rendering from a share, is recorded and triggers a state reset and a fresh load.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.secure.securewebview.SecureWebView;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewUpdateLambda extends LambdaBase implements Function1 {
    public final TouchContainer $touchContainer;
    public final SecureWebView $webView;
    public final HtmlSpaceState $session;
    public final InitialDataBridge $initialDataBridge;
    public final ActionResponseBridge $actionBridge;
    public final TtsBridge $ttsBridge;
    public final BlobViewerBridge $blobViewerBridge;
    public final String $contentKey;
    public final int $headerHeightCssPx;
    public final int $bottomPaddingCssPx;
    public final boolean $rendersFromShare;
    public final String $htmlContent;
    public final String $envCss;
    public final String $canonicalSourceUrl;
    public final Map $extraRequestHeaders;
    public final Long $updatedAtMs;

    /**
     * Parameters map to fields as follows: str is the content key, str2 the environment CSS, str3
     * the canonical source URL and map the extra request headers. i and i2 are the header height
     * and bottom padding in CSS pixels, and z is the share-render flag.
     */
    public WebViewUpdateLambda(SecureWebView secureWebView, ActionResponseBridge actionBridge, BlobViewerBridge blobViewerBridge, InitialDataBridge initialDataBridge, TtsBridge ttsBridge, TouchContainer touchContainer, HtmlSpaceState session, String str, String str2, String str3, Map map, int i, int i2, boolean z) {
        super(1);
        this.$touchContainer = touchContainer;
        this.$webView = secureWebView;
        this.$session = session;
        this.$initialDataBridge = initialDataBridge;
        this.$actionBridge = actionBridge;
        this.$ttsBridge = ttsBridge;
        this.$blobViewerBridge = blobViewerBridge;
        this.$contentKey = str;
        this.$headerHeightCssPx = i;
        this.$bottomPaddingCssPx = i2;
        this.$rendersFromShare = z;
        this.$htmlContent = null;
        this.$envCss = str2;
        this.$canonicalSourceUrl = str3;
        this.$extraRequestHeaders = map;
        this.$updatedAtMs = null;
    }

    public Object invoke(Object obj) {
        // The touch handler is replaced on every call, unlike the bridges below, which are rebound
        // only when their web view differs.
        this.$touchContainer.touchHandler = HatchDispatchFunction2.create(this.$session, 141);
        TouchContainer touchContainer = this.$touchContainer;
        SecureWebView secureWebView = this.$webView;
        // The reference comparison keeps repeated updates with the same web view from
        // re-registering the bridge and re-adding the view.
        if (touchContainer.webView != secureWebView) {
            touchContainer.webView = secureWebView;
            secureWebView.removeJavascriptInterface("_fwaSpacesTouchBridge");
            this.$webView.addJavascriptInterface(this.$touchContainer, "_fwaSpacesTouchBridge");
            ViewGroup group = this.$touchContainer;
            SecureWebView secureWebView2 = this.$webView;
            Preconditions2.checkArgument(group);
            Preconditions2.checkValue(secureWebView2);
            // Detaching first is required because a View that has a parent cannot be added to
            // another ViewGroup.
            HatchBridge.detachFromParent(secureWebView2);
            group.addView(secureWebView2);
        }
        if (this.$session.spaceData != null) {
            if (this.$initialDataBridge.webView != this.$webView) {
                this.$initialDataBridge.webView = this.$webView;
                this.$webView.removeJavascriptInterface("_fwaSpacesInitialData");
                this.$webView.addJavascriptInterface(this.$initialDataBridge, "_fwaSpacesInitialData");
            }
            if (this.$actionBridge.webView != this.$webView) {
                this.$actionBridge.webView = this.$webView;
                this.$webView.removeJavascriptInterface("_fwaSpacesActionResponse");
                this.$webView.addJavascriptInterface(this.$actionBridge, "_fwaSpacesActionResponse");
            }
            if (this.$ttsBridge.webView != this.$webView) {
                this.$ttsBridge.webView = this.$webView;
                this.$webView.removeJavascriptInterface("_fwaSpacesTts");
                this.$webView.addJavascriptInterface(this.$ttsBridge, "_fwaSpacesTts");
            }
            if (this.$blobViewerBridge.webView != this.$webView) {
                this.$blobViewerBridge.webView = this.$webView;
                this.$webView.removeJavascriptInterface("_fwaSpacesBlobViewer");
                this.$webView.addJavascriptInterface(this.$blobViewerBridge, "_fwaSpacesBlobViewer");
            }
        }
        String str = this.$contentKey;
        // Runs only when this key is already loaded. On the call that starts loading a new key
        // this step is skipped, and the CSS variables are set on a later call with the same key.
        if (str != null && str.equals(this.$session.loadedContentKey)) {
            this.$webView.evaluateJavascript(StringConcat.joinInts("document.documentElement.style.setProperty('--header-height','", "px');document.documentElement.style.setProperty('--bottom-padding','", "px');", this.$headerHeightCssPx, this.$bottomPaddingCssPx), null);
            StageDocumentChecker.applySession(this.$webView, this.$session);
        }
        // Loading needs rendersFromShare to be false and a non-null key that differs from the
        // loaded one; a null key or a share render never loads anything here.
        if (!(this.$rendersFromShare || this.$contentKey == null)) {
            HtmlSpaceState session = this.$session;
            String str2 = this.$contentKey;
            if (!str2.equals(session.loadedContentKey)) {
                // The key is recorded before loading starts, so a later update with the same key
                // takes the CSS branch instead of loading again.
                session.loadedContentKey = str2;
                MutableStateHolder.dispatch(null, CollectionFactory.emptyValue(), (MutableStateHolder) session.contentState);
                BrowserHelpers.applyToTarget(this.$session.loadingState, null, true);
                String str3 = this.$htmlContent;
                if (str3 != null) {
                    // HTML content is combined with the environment CSS into a document loaded
                    // with a null base URL. Without HTML, the canonical URL is loaded with the
                    // extra headers. With neither, nothing loads after the state reset.
                    this.$webView.loadDataWithBaseURL(null, StageDocumentChecker.buildDocument(str3, this.$envCss), "text/html", "utf-8", null);
                } else {
                    String str4 = this.$canonicalSourceUrl;
                    if (str4 != null) {
                        this.$webView.loadUrl(str4, this.$extraRequestHeaders);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
