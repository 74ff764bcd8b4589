/*
 * Dismantles a WebView that displayed a PPTX file, step by step. Each preparatory call sits in its
 * own try block whose Throwable goes to ResultUnwrapper2.createFailure, so one failing step never skips the
 * rest. Only a failure of destroy is reported, and Unit is returned regardless.
 */
package app.messaging;

import kotlin.ResultKt;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PptxWebViewReleaser extends FunctionReferenceImpl implements Function1 {
    public static final PptxWebViewReleaser INSTANCE = new PptxWebViewReleaser();

    public PptxWebViewReleaser() {
        super(1, FileViewer.class, "releasePptxWebView", "releasePptxWebView(Landroid/webkit/WebView;)V", 1);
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
            // Must follow the other calls, since they operate on a live view. A Throwable here
            // becomes a failure result that is extracted and logged under PptxViewer.
            webView.destroy();
            result = Unit.INSTANCE;
        } catch (Throwable th5) {
            result = ResultKt.createFailure(th5);
        }
        Throwable error = ResultUnwrapper.extractError(result);
        if (error != null) {
            Logger4.error("PptxViewer", "Failed to destroy PPTX WebView", error);
        }
        return Unit.INSTANCE;
    }
}
