/*
 * Tears down a WebView used to show a DOCX file. Bridge removal, stopping, history clearing and
 * child removal each run in their own try block, so a failure in one step is ignored and the next
 * still runs. The final destroy call is wrapped into a result, and its error, if any, is logged.
 * The function returns Unit either way.
 */
package app.messaging;

import kotlin.ResultKt;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DocxWebViewReleaser extends FunctionReferenceImpl implements Function1 {
    public static final DocxWebViewReleaser INSTANCE = new DocxWebViewReleaser();

    public DocxWebViewReleaser() {
        super(1, FilePreviewComposables.class, "releaseDocxWebView", "releaseDocxWebView(Landroid/webkit/WebView;)V", 1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        WebView webView = (WebView) obj;
        ParameterChecks.checkNotNull(webView);
        try {
            webView.removeJavascriptInterface("AndroidBridge");
        } catch (Throwable th) {
            ResultUnwrapper2.createFailure(th);
        }
        try {
            webView.stopLoading();
        } catch (Throwable th2) {
            ResultUnwrapper2.createFailure(th2);
        }
        try {
            webView.clearHistory();
        } catch (Throwable th3) {
            ResultUnwrapper2.createFailure(th3);
        }
        try {
            webView.removeAllViews();
        } catch (Throwable th4) {
            ResultUnwrapper2.createFailure(th4);
        }
        Object result;
        try {
            // Destroy comes last because every earlier step still calls methods on the view.
            // Unlike those steps, a failure here is logged under the DocxWebViewer tag rather than
            // dropped.
            webView.destroy();
            result = Unit.INSTANCE;
        } catch (Throwable th5) {
            result = ResultKt.createFailure(th5);
        }
        Throwable error = ResultUnwrapper.extractError(result);
        if (error != null) {
            Logger4.error("DocxWebViewer", "Failed to destroy DOCX WebView", error);
        }
        return Unit.INSTANCE;
    }
}
