/*
 * Keeps per-web-view listeners in a WeakHashMap, plus a lazily created listenerHandle that is
 * first built when a web view is pushed. webViewPopped drops the popped controller's entry, and
 * destroy empties the map before handing off to ToastViewHolder.destroy. Every other browser and
 * lifecycle callback is empty, and the intercept and back-button hooks return false.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class WebViewListenerExtension extends ToastViewHolder implements BrowserEventListener, BrowserLifecycleHooks, Extension {
    /**
     * Keyed by controller with weak keys, so an entry also disappears once its controller is
     * otherwise unreachable. webViewPopped removes entries explicitly.
     */
    public final WeakHashMap listeners = new WeakHashMap();
    /**
     * Not built at construction; the first read in pushNewWebView creates it through
     * HatchDispatchLambda.
     */
    public final LazyValue4 listenerHandle = LazyFactory2.lazy(LazyMode.DEFAULT_CODE,
        HatchDispatchLambda.create(this, 30));

    @Override
    public void destroy() {
        WeakHashMap map = this.listeners;
        // Only the first value is looked at. Any value at all makes destroy throw lateInitError
        // for listenerHandle, so clear and super.destroy run only when the map is empty.
        Iterator it = map.values().iterator();
        if (it.hasNext()) {
            it.next();
            throw CollectionFactory.lateInitError("listenerHandle");
        }
        map.clear();
        super.destroy();
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat insetsHolder3) {
    }

    @Override
    public void onLoadExternalUrl(BrowserController browserController, String url) {
    }

    @Override
    public void onPageInteractive(BrowserController browserController, long timestamp) {
    }

    @Override
    public void onDomLoaded(BrowserController browserController) {
    }

    @Override
    public void onBrowserClose() {
    }

    @Override
    public void onSetChromeTitle(String title) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean fullscreen, boolean keyboardOpen, boolean keyboardWasOpen, boolean keyboardOpenChanged, int alt) {
    }

    @Override
    public void restoreWebViewStack(BrowserController browserController) {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
    }

    @Override
    public void pushNewWebView(final BrowserController browserController, final BrowserController newBrowserController) {
        Preconditions2.requireNonNull(browserController);
        // The value is read only to make the lazy handle exist. The pushed controllers themselves
        // are not stored here.
        this.listenerHandle.getValue();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void webViewPopped(final BrowserController browserController) {
        Preconditions2.requireNonNull(browserController);
        this.listeners.remove(browserController);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController browserController) {
    }

    @Override
    public void newWebViewCreated(BrowserController browserController) {
    }

    @Override
    public void onRequestPermissionResult(boolean granted) {
    }

    @Override
    public void onPause(boolean finishing) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browserController, String url) {
        return false;
    }

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public boolean onHandleBackButtonPress() {
        return false;
    }
}
