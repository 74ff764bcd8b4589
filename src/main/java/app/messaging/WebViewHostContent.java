/*
 * Captures everything one embedded web-view call needs (state, navigator, both clients, lifecycle
 * callbacks, factory and behaviour flags) and replays it into WebViewRenderer.renderWebView with
 * the composer built from invoke's arguments. The state and navigator objects are passed by
 * reference. Any change the renderer makes to them is therefore visible to every other holder of
 * the same objects.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewHostContent extends LambdaBase implements Function2 {
    public final WebPageChromeClient $chromeClient;
    public final boolean $destroyOnRelease;
    public final WebPageClient $client;
    public final boolean $applyFrameLayoutWorkaround;
    public final boolean $captureBackPresses;
    public final WebPageState $state;
    public final Modifier $modifier;
    public final WebPageNavigator $navigator;
    public final Function1 $onCreated;
    public final Function1 $onDispose;
    public final boolean $javaScriptEnabled;
    public final Function1 $factory;
    public final int $$changed;
    public final int $$changed1;
    /**
     * The three ints are stored untouched, and the two change ints are transformed by ChangeFlags
     * only inside invoke.
     */
    public final int $$default;

    public WebViewHostContent(Modifier modifier, WebPageChromeClient chromeClient, WebPageClient webPageClient, WebPageNavigator webPageNavigator, WebPageState webPageState, Function1 onCreated, Function1 onDispose, Function1 factory, int changed, int changed1, int defaults, boolean captureBackPresses, boolean javaScriptEnabled, boolean applyFrameLayoutWorkaround, boolean destroyOnRelease) {
        super(2);
        this.$state = webPageState;
        this.$modifier = modifier;
        this.$captureBackPresses = captureBackPresses;
        this.$javaScriptEnabled = javaScriptEnabled;
        this.$applyFrameLayoutWorkaround = applyFrameLayoutWorkaround;
        this.$navigator = webPageNavigator;
        this.$onCreated = onCreated;
        this.$onDispose = onDispose;
        this.$destroyOnRelease = destroyOnRelease;
        this.$client = webPageClient;
        this.$chromeClient = chromeClient;
        this.$factory = factory;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = LayoutHelpers.composerOf(p1, p2);
        WebPageState webPageState = this.$state;
        Modifier modifier = this.$modifier;
        boolean z = this.$captureBackPresses;
        boolean z2 = this.$javaScriptEnabled;
        boolean z3 = this.$applyFrameLayoutWorkaround;
        WebPageNavigator webPageNavigator = this.$navigator;
        Function1 function1 = this.$onCreated;
        Function1 function12 = this.$onDispose;
        boolean z4 = this.$destroyOnRelease;
        WebPageClient webPageClient = this.$client;
        // $chromeClient moves ahead of $client in the call. onCreated, onDispose and factory are
        // all raw Function1, so mixing them up compiles. The four booleans must stay in the order
        // captureBackPresses, javaScriptEnabled, applyFrameLayoutWorkaround, destroyOnRelease.
        WebViewRenderer.renderWebView(composer, modifier, this.$chromeClient, webPageClient, webPageNavigator, webPageState, function1, function12, this.$factory, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, z, z2, z3, z4);
        // Returns Unit.INSTANCE, and nothing from the render call is passed back.
        return Unit.INSTANCE;
    }
}
