/*
 * Releases a WebView that showed a spreadsheet. The bridge interface, pending load, history and
 * child views are cleared one by one, each guarded separately so an exception only abandons that
 * single step. Destroy then runs, with any error logged instead of thrown, and Unit is returned.
 */
package app.messaging;

import kotlin.ResultKt;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SheetWebViewReleaser extends FunctionReferenceImpl implements Function1 {
    public static final SheetWebViewReleaser INSTANCE = new SheetWebViewReleaser();

    public SheetWebViewReleaser() {
        super(1, FileViewerWithLabel.class, "releaseSheetWebView", "releaseSheetWebView(Landroid/webkit/WebView;)V", 1);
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
            // Runs after the cleanup calls that need a live view. If it throws, the error travels
            // through ResultFactory.failure and ErrorExtractor and ends up logged under
            // SheetWebViewer.
            webView.destroy();
            result = Unit.INSTANCE;
        } catch (Throwable th5) {
            result = ResultKt.createFailure(th5);
        }
        Throwable error = ResultUnwrapper.extractError(result);
        if (error != null) {
            Logger4.error("SheetWebViewer", "Failed to destroy spreadsheet WebView", error);
        }
        return Unit.INSTANCE;
    }
}
