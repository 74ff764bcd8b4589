/*
 * Attaches a promo log expression to each pushed BrowserController and detaches it when that
 * controller is popped or this controller is destroyed. All other browser events are ignored.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class PromoLogController extends BaseBridgeHost implements BrowserEventListener {
    public OdFilePatternHolder promoStore;
    public ExpressionRegistry tracker;
    public PromoExtensionConfig hostBridge;
    public PromoLogForwarder sessionHelper;
    public PromoLogTask logTask;
    /**
     * Holds one removal handle per controller, with weak keys.
     */
    public WeakHashMap observerMap;

    @Override
    public void onScrollChanged(int p1, int p2, int p3, int p4) {
    }

    @Override
    public void onTouchEvent(View p1, MotionEvent p2) {
    }

    @Override
    public void onPageInteractive(BrowserController browserController, long p2) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void newWebViewCreated(BrowserController browserController) {
    }

    @Override
    public void pushNewWebView(BrowserController browserController, BrowserController newestBrowserController) {
        NullChecks.checkNotNullParameter(browserController);
        // A controller that is pushed again keeps its first registration.
        if (!this.observerMap.containsKey(browserController)) {
            ExpressionRegistry registry = this.tracker;
            LogRequestBuilder requestBuilder = PromoLogConstants.requestBuilder;
            PromoLogTask task = this.logTask;
            NullChecks.checkNotNullParameter(browserController);
            // logTask must be set before the first push, because a null task is rejected here.
            NullChecks.checkNotNullValue(task);
            this.observerMap.put(browserController, ExpressionRegistry.register(task, registry, requestBuilder.getRequestInfo(), browserController, "IABPromoExtensionLogExpression"));
        }
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browserController, String url) {
        return false;
    }

    @Override
    public void onLoadExternalUrl(BrowserController browserController, String urlToLoad) {
    }

    @Override
    public void webViewPopped(BrowserController browserController) {
        NullChecks.checkNotNullParameter(browserController);
        // Popping a controller that was never pushed finds no entry and does nothing.
        IteratorRemover remover = (IteratorRemover) this.observerMap.remove(browserController);
        if (remover != null) {
            remover.remove();
        }
    }

    @Override
    public void onDomLoaded(BrowserController browserController) {
    }

    @Override
    public void restoreWebViewStack(BrowserController p1) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController p1) {
    }

    @Override
    public void destroy() {
        AbstractMap map = observerMap;
        // Every handle is removed before the map is cleared, and the superclass is destroyed last.
        Iterator iterator = CollectionFactory.valuesIterator(map);
        while (iterator.hasNext()) {
            ((IteratorRemover) iterator.next()).remove();
        }
        map.clear();
        super.destroy();
    }
}
