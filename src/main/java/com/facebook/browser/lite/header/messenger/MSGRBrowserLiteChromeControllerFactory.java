/*
 * Builds the header controller for the in-app browser page. It loads the browser config from the
 * host's intent and checks two conditions: the Messenger UI refresh must be enabled and the z flag
 * must be set. When both hold, it builds a PageOwner and renders its header component into a view.
 * That view takes the page-header stub's place in the layout, and a coroutine starts in the host
 * fragment's view lifecycle scope. Otherwise it hands both stubs to UrlBarChromeController.
 */
package com.facebook.browser.lite.header.messenger;

import app.messaging.ComposeHelpers;
import app.messaging.ArchiveFetchCoroutine;
import app.messaging.UrlBarChromeController;
import app.messaging.PageOwner;
import app.messaging.HatchDispatchLambda;
import app.messaging.LinkHandler;
import app.messaging.ToolbarHandler;
import app.messaging.ShareHandler;
import app.messaging.BrowserLiteChromeControllerFactory;
import app.messaging.UriRequestHandler;
import app.messaging.UploadProgressView;
import app.messaging.EventLogger2;
import app.messaging.IntentHost;
import app.messaging.BrowserConfig2;
import app.messaging.LayoutHelpers;
import app.messaging.LazyMode;
import app.messaging.RuntimeHelpers;
import app.messaging.MessagingUtils2;
import app.messaging.RenderContext;
import app.messaging.BannerViewFactory;
import app.messaging.ServiceLocator5;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

public final class MSGRBrowserLiteChromeControllerFactory implements BrowserLiteChromeControllerFactory {
    public MSGRBrowserLiteChromeControllerFactory() {}

    /**
     * Loaded afresh on every call from the host's intent, or from a default intent when the host
     * has none.
     */
    private final BrowserConfig2 getBrowserMobileConfig(IntentHost intentHost) {
        return ComposeHelpers.toBrowserConfig(ComposeHelpers.getConfigLoader().load(IntentHost.getIntentOrDefault(intentHost)));
    }

    @Override // app.messaging.BrowserLiteChromeControllerFactory
    public UploadProgressView createBrowserLiteChromeController(Context context, View view, IntentHost intentHost, UriRequestHandler uriRequestHandler, EventLogger2 eventLogger2, LinkHandler linkHandler, ToolbarHandler toolbarHandler, ShareHandler shareHandler, boolean z, boolean z2, boolean z3) {
        // Only the first four arguments are checked. Among the boolean flags, only z affects the
        // branch taken below.
        MessagingUtils2.checkFourNotNull(context, view, intentHost, uriRequestHandler);
        BrowserConfig2 browserMobileConfig = getBrowserMobileConfig(intentHost);
        // requireViewById throws if either id is missing. Both stubs must therefore be present
        // even when only the header stub is used.
        ViewStub viewStub = (ViewStub) view.requireViewById(R.id.msgr_app_shell_page_header_stub);
        ViewStub viewStub2 = (ViewStub) view.requireViewById(R.id.msgr_app_shell_url_bar_stub);
        UploadProgressView chromeController;
        if (browserMobileConfig.messengerUIRefreshEnabled() && z) {
            PageOwner pageOwner = new PageOwner();
            chromeController = pageOwner;
            pageOwner.context = context;
            pageOwner.host = intentHost;
            pageOwner.requestHandler = uriRequestHandler;
            pageOwner.stubView = viewStub;
            pageOwner.title = "";
            // The header starts in the LOADING state. The same value is passed as the key when the
            // coroutine is launched below.
            Integer num = LazyMode.LOADING;
            pageOwner.loadState = num;
            pageOwner.colorScheme = (MigColorScheme) ServiceLocator5.getInstance(82400);
            pageOwner.lazyHandler = HatchDispatchLambda.createLazy(chromeController, 36);
            RenderContext renderContext = new RenderContext(pageOwner.context, null, null);
            pageOwner.headerView = BannerViewFactory.createView(PageOwner.createHeaderComponent(pageOwner), renderContext);
            View view2 = pageOwner.stubView;
            ViewParent parent = view2.getParent();
            // If the stub has no ViewGroup parent, the header view is still created but is never
            // attached.
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            // Replace the stub with the header view at the same position
            if (viewGroup != null) {
                // The index is read before removal so the header takes the stub's exact slot and
                // sibling order is kept.
                int indexOfChild = viewGroup.indexOfChild(view2);
                viewGroup.removeView(view2);
                // Converts 56 dp to pixels. For example, a density of 2.0 gives 112 px.
                int roundedProduct = LayoutHelpers.roundedProduct(56.0f, RuntimeHelpers.getDisplayMetrics(pageOwner.context).density);
                // -1 is MATCH_PARENT, so the header spans the full width at the computed height.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, roundedProduct);
                View view3 = pageOwner.headerView;
                if (view3 != null) {
                    view3.setLayoutParams(layoutParams);
                }
                viewGroup.addView(pageOwner.headerView, indexOfChild);
            }
            // intentHost must be a Fragment whose view already exists. Using the view lifecycle
            // scope ties the coroutine to the fragment's view rather than to the fragment itself.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(((Fragment) intentHost).getViewLifecycleOwner());
            LayoutHelpers.runWithIntegerKey(num, ArchiveFetchCoroutine.create(chromeController, null, 62), lifecycleScope);
        } else {
            chromeController = UrlBarChromeController.create(viewStub, viewStub2, intentHost, uriRequestHandler);
        }
        return chromeController;
    }

    public MSGRBrowserLiteChromeControllerFactory(int i) {}
}
