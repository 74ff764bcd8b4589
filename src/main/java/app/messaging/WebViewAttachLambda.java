/*
 * A single Function1 class with two unrelated behaviours chosen by $t, which share eleven other
 * fields whose meaning depends on the mode. For a non-zero $t it takes a Context and assembles the
 * web view hierarchy. It rebases the web view's context wrapper and binds the touch bridge, plus
 * four more JavaScript bridges when the session has space data. It then nests the web view in the
 * touch container, optionally wrapped in an overlay frame. For $t equal to 0 it ignores its
 * argument and advances a carousel by one page. It notifies the callbacks and starts a 600 ms
 * animator, which it keeps in a handle so that calls made while it runs are skipped.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.facebook.secure.securewebview.SecureWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewAttachLambda extends LambdaBase implements Function1 {
    public final int $t;
    public final Object webViewOrCarousel;
    public final Object baseContextOrAnimation;
    public final Object touchContainerOrModel;
    public final Object sessionOrPreviousPage;
    public final Object initialDataBridgeOrSecondValue;
    public final Object actionBridgeOrThirdValue;
    public final Object ttsBridgeOrCurrentPage;
    public final Object blobViewerBridgeOrFirstValue;
    public final Object overlayOrPageCallback;
    public final int overlayModeOrItemWidth;
    public final int backgroundColorOrPageCount;

    /**
     * Parameters map to fields out of order. obj is the base context or animation handle, obj2 the
     * overlay frame or page callback, and obj3 the web view or carousel. obj4 to obj7 fill the
     * action, blob viewer, initial data and TTS slots, obj8 is the touch container or model, and
     * obj9 the session or previous page. i is the overlay mode or item width, and i2 the
     * background colour or page count.
     */
    public WebViewAttachLambda(int i, int i2, int t, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        super(1);
        this.$t = t;
        this.webViewOrCarousel = obj3;
        this.baseContextOrAnimation = obj;
        this.touchContainerOrModel = obj8;
        this.sessionOrPreviousPage = obj9;
        this.initialDataBridgeOrSecondValue = obj6;
        this.actionBridgeOrThirdValue = obj4;
        this.ttsBridgeOrCurrentPage = obj7;
        this.blobViewerBridgeOrFirstValue = obj5;
        this.overlayOrPageCallback = obj2;
        this.overlayModeOrItemWidth = i;
        this.backgroundColorOrPageCount = i2;
    }

    public Object invoke(Object obj) {
        // $t selects between building the web view container and advancing the page animation.
        if (this.$t != 0) {
            Context context = (Context) obj;
            Preconditions2.checkArgument(context);
            SecureWebView secureWebView = (SecureWebView) this.webViewOrCarousel;
            Context context2 = secureWebView.getContext();
            // When the web view's context is a MutableContextWrapper, its base is switched to the
            // stored base context, or to the Context passed in when none was stored. Any other
            // context type is left alone.
            if (context2 instanceof MutableContextWrapper) {
                MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) context2;
                if (mutableContextWrapper != null) {
                    Context context3 = (Context) this.baseContextOrAnimation;
                    if (context3 == null) {
                        context3 = context;
                    }
                    mutableContextWrapper.setBaseContext(context3);
                }
            }
            secureWebView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            // Each bridge name is removed before it is added, and the bridge's webView is pointed
            // back at this view, so a reused web view ends up bound to the current bridge objects.
            secureWebView.removeJavascriptInterface("_fwaSpacesTouchBridge");
            TouchContainer touchContainer = (TouchContainer) this.touchContainerOrModel;
            secureWebView.addJavascriptInterface(touchContainer, "_fwaSpacesTouchBridge");
            touchContainer.webView = secureWebView;
            HtmlSpaceState session = (HtmlSpaceState) this.sessionOrPreviousPage;
            // The four data bridges are bound only when the session has space data; otherwise only
            // the touch bridge is set up.
            if (session.spaceData != null) {
                secureWebView.removeJavascriptInterface("_fwaSpacesInitialData");
                InitialDataBridge initialDataBridge = (InitialDataBridge) this.initialDataBridgeOrSecondValue;
                secureWebView.addJavascriptInterface(initialDataBridge, "_fwaSpacesInitialData");
                initialDataBridge.webView = secureWebView;
                secureWebView.removeJavascriptInterface("_fwaSpacesActionResponse");
                ActionResponseBridge actionBridge = (ActionResponseBridge) this.actionBridgeOrThirdValue;
                secureWebView.addJavascriptInterface(actionBridge, "_fwaSpacesActionResponse");
                actionBridge.webView = secureWebView;
                secureWebView.removeJavascriptInterface("_fwaSpacesTts");
                TtsBridge ttsBridge = (TtsBridge) this.ttsBridgeOrCurrentPage;
                secureWebView.addJavascriptInterface(ttsBridge, "_fwaSpacesTts");
                ttsBridge.webView = secureWebView;
                secureWebView.removeJavascriptInterface("_fwaSpacesBlobViewer");
                BlobViewerBridge blobViewerBridge = (BlobViewerBridge) this.blobViewerBridgeOrFirstValue;
                secureWebView.addJavascriptInterface(blobViewerBridge, "_fwaSpacesBlobViewer");
                blobViewerBridge.webView = secureWebView;
            }
            touchContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            Preconditions2.checkArgument(touchContainer);
            Preconditions2.checkValue(secureWebView);
            // A View that already has a parent cannot be added to another ViewGroup, so the web
            // view is detached before it goes into the touch container.
            HatchBridge.detachFromParent(secureWebView);
            touchContainer.addView(secureWebView);
            WebViewFrame frame = (WebViewFrame) this.overlayOrPageCallback;
            // With an overlay frame, the frame gets the mode, the background colour and callbacks
            // holding the web view, and is returned with the touch container inside it. Without
            // one, the touch container itself is the returned view.
            if (frame != null) {
                frame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                frame.applyMode(this.overlayModeOrItemWidth);
                frame.backgroundView.setBackgroundColor(this.backgroundColorOrPageCount);
                frame.webViewCallback = new WebViewCallback(secureWebView);
                frame.sessionCallback = new SessionWebViewCallback(secureWebView, session);
                frame.addView(touchContainer);
                return frame;
            }
            return touchContainer;
        }
        AnimationHandle animation = (AnimationHandle) this.baseContextOrAnimation;
        CoroutineUtils.ensureInitialized();
        Animator animator = (Animator) animation.value;
        // A running animator means a page change is still in progress, so the call does nothing.
        if (animator != null && animator.isRunning()) {
            return Unit.INSTANCE;
        }
        MutableStateHolder2 currentPage = (MutableStateHolder2) this.ttsBridgeOrCurrentPage;
        int current = CollectionFactory.toInt(currentPage.getValue());
        int count = this.backgroundColorOrPageCount;
        // Stops at the end of the carousel. With a count of 3, current values 0 to 2 advance,
        // while 3 returns without any change.
        if (current >= count) {
            return Unit.INSTANCE;
        }
        int index = CollectionFactory.toInt(currentPage.getValue());
        PageItem item = (PageItem) CollectionUtils.getOrNull(((CarouselModel) this.touchContainerOrModel).items, index);
        // The page-selected callback receives the id of the item at the current index. It is
        // skipped when the index is outside the model's items or no callback is set.
        if (item != null) {
            Function1 function1 = ((Carousel) this.webViewOrCarousel).onPageSelected;
            if (function1 != null) {
                function1.invoke(item.id);
            }
        }
        AnimatedAlpha first = (AnimatedAlpha) this.blobViewerBridgeOrFirstValue;
        Float zero = ThreadViewHelper.zeroFloat();
        first.set(zero);
        AnimatedAlpha second = (AnimatedAlpha) this.initialDataBridgeOrSecondValue;
        second.set(zero);
        AnimatedAlpha third = (AnimatedAlpha) this.actionBridgeOrThirdValue;
        // The first and second alphas are reset to zero and the third to 1 before the animator
        // starts driving them.
        ViewHelpers.setFloatValue(third, 1.0f);
        MutableStateHolder2 previousPage = (MutableStateHolder2) this.sessionOrPreviousPage;
        previousPage.update(new IntFactorFunction(index, 0));
        currentPage.update(new IntFactorFunction(count, 1));
        // The page callback receives the page number after the advance, for example 3 when current
        // was 2.
        ViewHelpers.invokeFunction((Function1) this.overlayOrPageCallback, index + 1);
        // The update listener's travel distance is 1.2 times the item width, for example 360 for a
        // width of 300.
        float distance = (float) this.overlayModeOrItemWidth * 1.2f;
        ValueAnimator animator2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator2.setDuration(600L);
        animator2.setInterpolator(new DecelerateInterpolator());
        animator2.addUpdateListener(new AlphaUpdateListener(first, second, third, distance, 0));
        animator2.addListener(new AnimatorListenerHelper(previousPage, 5));
        AnimatorStarter.start(animator2);
        // Storing the animator in the handle is what lets the running check above skip calls made
        // during the 600 ms run.
        animation.setValue(animator2);
        return Unit.INSTANCE;
    }
}
