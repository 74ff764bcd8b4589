/*
 * Discards a FrameLayout's hosted WebView. On the main thread it detaches and destroys the first
 * child if that child is a WebView. From any other thread it instead posts a
 * FrameLayoutDiscardRunnable for the layout to the main handler, so the view work happens on the
 * main thread.
 */
package app.messaging;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FrameLayoutDiscarder extends FunctionReferenceImpl implements Function1 {
    public static final FrameLayoutDiscarder INSTANCE = new FrameLayoutDiscarder();

    public FrameLayoutDiscarder() {
        super(1, FrameLayoutDiscardHelper.class, "discardContainer", "discardContainer(Landroid/widget/FrameLayout;)V", 1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FrameLayout frameLayout = (FrameLayout) obj;
        ParameterChecks.checkNotNullAt(frameLayout, 0);
        if (MessagingUtils2.isMainThread()) {
            // Only index 0 is examined. A WebView at any other index, or a layout with no
            // children, where getChildAt returns null, is left untouched.
            View childAt = frameLayout.getChildAt(0);
            if (childAt instanceof WebView) {
                WebView webView = (WebView) childAt;
                if (webView != null) {
                    frameLayout.removeView(webView);
                    webView.destroy();
                }
            }
        } else {
            CollectionFactory.mainHandler().post(new FrameLayoutDiscardRunnable(frameLayout));
        }
        return Unit.INSTANCE;
    }
}
