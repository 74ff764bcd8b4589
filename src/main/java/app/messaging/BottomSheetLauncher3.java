/*
 * Zero-argument callback that does one of three things, chosen by the constructor that built it.
 * Kind 0 assembles an ActionHelper for a canvas prompt. Kind 1 opens a bottom-sheet container for
 * a unified intent, and kind 2 forwards to BottomSheetLauncher2.showCanvasSheet. Each constructor
 * fixes kind and reuses the same eight Object fields for different values, so a field's name does
 * not tell what it holds. Invoke casts each field back to the type its constructor stored. Kind 0
 * returns the built helper; the other kinds return Unit.
 */
package app.messaging;

import android.content.Context;

import com.facebook.dsp.core.ColorData;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.imagine.unifiedintent.UnifiedIntentParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BottomSheetLauncher3 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object canvasHost;
    public final Object sheetParams;
    public final Object contextRef;
    public final Object sheetArgs;
    public final Object primaryCallback;
    public final Object dataSource;
    public final Object secondaryCallback;
    public final Object appContext;

    /**
     * Kind 2: context goes to appContext, session to sheetParams, params to contextRef and source
     * to dataSource. onFirst goes to sheetArgs and onSecond to canvasHost; invoke reads them back
     * in this layout.
     */
    public BottomSheetLauncher3(Context context, TitleProvider session, ImagineCanvasParams params, CanvasSheetListener source, Function0 primary, Function0 secondary, Function1 onFirst, Function1 onSecond) {
        super(0);
        this.kind = 2;
        appContext = context;
        sheetParams = session;
        contextRef = params;
        dataSource = source;
        sheetArgs = onFirst;
        canvasHost = onSecond;
        primaryCallback = primary;
        secondaryCallback = secondary;
    }

    /**
     * Kind 1: context goes to contextRef, session to appContext, params to sheetArgs and the
     * listener to sheetParams. The result callback goes to canvasHost and the function to
     * primaryCallback. dataSource and secondaryCallback are left null and reach invoke as null.
     */
    public BottomSheetLauncher3(Context context, TitleProvider session, CanvasSheetListener source, UnifiedIntentParams params, ResultCallback2 resultCallback, Function1 function) {
        super(0);
        this.kind = 1;
        contextRef = context;
        appContext = session;
        sheetArgs = params;
        sheetParams = source;
        secondaryCallback = null;
        canvasHost = resultCallback;
        dataSource = null;
        primaryCallback = function;
    }

    /**
     * Kind 0: the three state holders go to primaryCallback, dataSource and secondaryCallback, in
     * that order. The card goes to sheetArgs, the logger to sheetParams and the component context
     * to canvasHost; contextRef stays null.
     */
    public BottomSheetLauncher3(Context context, ComponentContext3 componentContext, MutableStateHolder2 primary, MutableStateHolder2 data, MutableStateHolder2 secondary, CardComponent card, EventLogger logger) {
        super(0);
        this.kind = 0;
        canvasHost = componentContext;
        sheetParams = logger;
        contextRef = null;
        sheetArgs = card;
        primaryCallback = primary;
        dataSource = data;
        secondaryCallback = secondary;
        appContext = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (kind) {
            case 0: {
                Object o = primaryCallback;
                Object o1 = dataSource;
                ErrorArgs errorArgs = ErrorArgs.of(o1, o, secondaryCallback, 10);
                ComponentContext componentContext = ((ComponentContext3) canvasHost).componentContext;
                Object o2 = componentContext.getService(CanvasPromptProvider.class);
                // Both services must be registered on the component context; a missing one throws
                // before any callback or helper is created.
                if (o2 == null) {
                    throw CollectionFactory.createNullError("Required value was null.");
                }
                CanvasPromptProvider provider = (CanvasPromptProvider) o2;
                Object o3 = componentContext.getService(CanvasPromptService.class);
                if (o3 == null) {
                    throw CollectionFactory.createNullError("Required value was null.");
                }
                ErrorMessageHelper sessionCallback = ErrorMessageHelper.create(o, 144);
                ErrorMessageHelper errorCallback = ErrorMessageHelper.create(errorArgs, 145);
                Object o4 = appContext;
                // The action gets the prompt service, the shared ErrorArgs, the data holder and
                // the context, so it works on the same state as the error callback.
                MultiActionCallback action = new MultiActionCallback(10, o3, errorArgs, o1, o4);
                EventLogger logger = (EventLogger) sheetParams;
                Preconditions2.requireNotNull(logger);
                ActionHelper helper = new ActionHelper();
                helper.provider = provider;
                helper.callback = sessionCallback;
                helper.errorCallback = errorCallback;
                helper.action = action;
                helper.logger = logger;
                helper.errorHandler = CoroutineUtils.createHandler();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return helper;
            }
            case 1: {
                Context context = (Context) contextRef;
                TitleProvider session = (TitleProvider) appContext;
                UnifiedIntentParams params = (UnifiedIntentParams) sheetArgs;
                Object o = sheetParams;
                // Only canvasHost carries a value for this kind. dataSource was left null by the
                // kind-1 constructor, so the second factory call and the later o1 both get null.
                CallbackFactory3 primaryCallback = CallbackFactory3.create(canvasHost, 149);
                CallbackFactory3 secondaryCallback = CallbackFactory3.create(dataSource, 150);
                ImagineLambdaDispatcher dispatcher = ImagineLambdaDispatcher.createDispatcher(this.primaryCallback, 80);
                Object o1 = this.secondaryCallback;
                boolean fullscreen = AnimationFinisher.isFullscreen(context, session, params);
                ThemeTokenResolver themeTokenResolver = new ThemeTokenResolver();
                ColorToken token = ColorToken.TOKEN_PRIMARY;
                // The on color follows the fullscreen result while the off color always uses
                // false, so outside fullscreen both colors are the same.
                int offColor = themeTokenResolver.getColorInt(token, false);
                int onColor = themeTokenResolver.getColorInt(token, fullscreen);
                SheetBehavior dimming = SheetBehavior.INSTANCE;
                LaunchMode launchMode = params.launchMode;
                CdsOpenScreenConfig$BottomSheetMargins margins = new CdsOpenScreenConfig$BottomSheetMargins(0, 0, 0, 0);
                BundleMode bundleMode = BundleMode.TOP_ROUNDED;
                Integer lazy = LazyMode.NONE;
                ColorData data = new ColorData(null, null, offColor, onColor);
                SheetTransition fade = MetaAiUtils.createFadeTransitionSet();
                ToggleState7 toggle = ScreenDescriptor.DEFAULT_TOGGLE;
                SheetStyle style = ScreenDescriptor.DEFAULT_STYLE;
                SizeToken size = ScreenDescriptor.DEFAULT_SIZE;
                // The spec combines fixed sheet defaults with the params' launch mode and the
                // fullscreen flag. The callback bundles the dispatcher, both factory callbacks,
                // the listener and the params.
                MessengerContainerLauncher.launchContainer(context, params, BottomSheetSpecFactory.create(data, CdsBottomSheetDimmingBehaviour$Default.INSTANCE, style, margins, bundleMode, size, toggle, dimming, launchMode, fade, lazy, fullscreen), session, new UnifiedIntentCallback(6, dispatcher, primaryCallback, o1, o, params, secondaryCallback));
                break;
            }
            default: {
                Context context = (Context) appContext;
                TitleProvider session = (TitleProvider) sheetParams;
                ImagineCanvasParams params = (ImagineCanvasParams) contextRef;
                CanvasSheetListener source = (CanvasSheetListener) dataSource;
                Function1 onFirst = (Function1) sheetArgs;
                Function1 onSecond = (Function1) canvasHost;
                // Passes the constructor's arguments on unchanged, in the order they were given.
                BottomSheetLauncher2.showCanvasSheet(context, session, params, source, (Function0) primaryCallback, (Function0) secondaryCallback, onFirst, onSecond);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
