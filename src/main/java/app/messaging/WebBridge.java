/*
 * Connects page script in a web view to native request handling. sendRequest is the method exposed
 * to script: it checks its arguments and posts a SendRequestTask to the web view. rejectRequest
 * drops a request id from the pending set and posts a script that resolves that id with empty
 * values. The constant sets list header names in lower case, and the status range covers 200 to
 * 599.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import kotlinx.coroutines.CoroutineScope;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.facebook.secure.securewebview.SecureWebView;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class WebBridge {
    public static final IntPair2 STATUS_RANGE = RangeHelpers.range(200, 599);
    public static final Json SERIALIZER = SerializerFactory.create(StringPool.get(118), Json.Default);
    public static final java.util.Set RESTRICTED_HEADERS = ListUtils.toSet(new String[]{"authorization", "host", "content-length",
            "connection", "accept-encoding", "cookie", "content-type"});
    public static final java.util.Set HOP_HEADERS = SetFactory.setOf("content-length", "content-encoding", "transfer-encoding",
            "connection");
    public ClassResolver resolver;
    public ConcurrentHashMap.KeySetView pendingRequests;
    public Function0 provider;
    public CoroutineScope scope;
    /**
     * Volatile because script-interface calls arrive on a thread other than the view's; each
     * method reads it once into a local, so the null check and the post use the same instance.
     */
    public volatile SecureWebView webView;

    // Resolves the pending script action for the request with an empty response.
    public static final void rejectRequest(WebBridge webBridge, String str) {
        webBridge.pendingRequests.remove(str);
        String script = Strings2.concatThreeStrings("window.__fwaSpacesResolveAction(", StageDocumentChecker.quoteId(str), ",0,\"\",\"{}\",\"\",false,true)");
        SecureWebView secureWebView = webBridge.webView;
        // With no web view the id is still removed, but no script is posted.
        if (secureWebView != null) {
            secureWebView.post(new ScriptRunnable(secureWebView, webBridge, script));
        }
    }

    @JavascriptInterface
    public final void sendRequest(final String str, final String str2, final String str3, final String str4, String str5, final String str6, final boolean z) {
        ArgChecks.checkAllNotNull(str, str2, str3, str4);
        Preconditions2.requireNotNull(str5);
        Preconditions2.checkArgNotNull(str6);
        View view = this.webView;
        if (view != null) {
            view.post(new SendRequestTask(this, str2, str, str3, str4, str5, str6, z));
        }
    }
}
