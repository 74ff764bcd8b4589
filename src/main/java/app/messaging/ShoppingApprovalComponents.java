/*
 * Renders the shopping approval sheet and its parts, and logs shopping approval events.
 * shoppingApprovalSheet resolves a chat client from the composition and keeps a ViewModelStore and
 * MenuViewModel remembered against that client and the context. While the view model's state is
 * open it shows a modal sheet; once the state is closed it runs the caller's callback as an
 * effect. shoppingApprovalContent, approvalOptionButton and shoppingProductHeader follow the same
 * composable pattern: compute changed bits per parameter, skip when nothing changed, and register
 * a restart lambda with the same arguments. logShoppingApprovalEvent turns the context's approved
 * and rejected flags into an event name and screen.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import X.GV7;
import X.GaG;
import X.Gbq;
import X.Gc5;
import X.Gc8;
import X.Gem;
import X.Gvg;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import X._1nX;
import X.bF6;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class ShoppingApprovalComponents {
    /**
     * Besides its parameters, it pulls the navigator, result bus, Android context, browser
     * settings, environment, logger and a string resource from the composition. It hands all of
     * them to PreviewMenuSheet, which is rendered inside a filled surface aligned to the top
     * start.
     */
    public static final void shoppingApprovalContent(Composer state, Modifier modifier, BringIntoViewRequest request, MenuUiState state3, MenuViewModel menuViewModel, ScreenContext context, Function0 function0, Function3 function3, int i, int i2) {
        int i3;
        Modifier modifier2 = modifier;
        state.startRestartGroup(441626189);
        // Collect the changed bits of each parameter that the caller did not already supply
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.pairCountFor(BrowserHelpers.isInstanceChanged(state, context, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedSlot1(state, state3);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedInstanceSlot2(state, menuViewModel);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedInstanceSlot3(state, function0);
        }
        if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedSlot4(state, request);
        }
        if ((196608 & i) == 0) {
            i3 |= BrowserHelpers.changedInstanceArg5(state, function3);
        }
        // Bit 64 of i2 marks modifier as defaulted. Its changed bits are then forced to 1572864 so
        // it is not compared, and the body substitutes Modifier.Companion.
        int i5 = i2 & 64;
        if (i5 == 0) {
            if ((1572864 & i) == 0) {
                i3 |= BrowserHelpers.changedFlagBit20(state, modifier);
            }
        } else {
            i3 |= 1572864;
        }
        // When shouldExecute returns false, none of the composition lookups or the surface
        // rendering below run on this pass.
        if (LayoutHelpers.shouldExecute(state, i3, BitMasks.differs(599187 & i3, 599186))) {
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal navigatorKey = BackStackRemember.backStackKey;
            Composer composerImpl = (Composer) state;
            ChatNavigator chatNavigator = (ChatNavigator) ComposeHelpers.getResultFromState(composerImpl, navigatorKey);
            LibraryResults resultEventBus = TypeConverter.resultEventBus(state);
            Context context2 = BrowserHelpers.getContext(composerImpl);
            String string = StringResources.getString(state, 2132025304);
            BrowserSettings settingsFromState = BrowserHelpers.getBrowserSettings(composerImpl);
            BrowserEnvironment browserEnvironmentFromLocal = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, EnvironmentLocals.ENVIRONMENT);
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) ComposeHelpers.getResultFromState(composerImpl, ThemeKey2.LOGGER);
            Modifier filled = UiHelpers2.withFill(modifier2);
            SurfaceComposable.render(state, AlignmentTokens.topStart, filled, bF6.A00(state, new PreviewMenuSheet(context2, request, settingsFromState, analyticsLogger, state3, menuViewModel, browserEnvironmentFromLocal, context, chatNavigator, resultEventBus, string, function0, function3), -153045981), 3072, 4, false);
        } else {
            state.endReplaceGroup();
        }
        // Restart the composable with the same arguments on recomposition
        ScopeUpdateScope endRestartGroup = state.endRestartGroup();
        // The restart lambda captures i and i2, so the same changed and default bits apply when
        // the composable runs again.
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new ShoppingSheetLambda(request, state3, function0, modifier2, menuViewModel, function3, context, i, i2, 0));
        }
    }

    /**
     * Bits 4, 8 and 16 of i2 mark modifier, request and function3 as defaulted. Defaulted values
     * become Modifier.Companion, null and null, and their changed bits are forced so they are not compared.
     */
    public static final void shoppingApprovalSheet(Composer state, Modifier modifier, BringIntoViewRequest request, ScreenContext context, Function0 function0, Function3 function3, int i, int i2) {
        int i3;
        BringIntoViewRequest request2 = request;
        Modifier modifier2 = modifier;
        state.startRestartGroup(-1064459132);
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.pairCountFor(BrowserHelpers.isInstanceChanged(state, context, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedInstanceSlot1(state, function0);
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedSlot2(state, modifier);
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedSlot3(state, request);
        }
        int i7 = i2 & 16;
        if (i7 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedInstanceSlot4(state, function3);
        }
        Function3 function4;
        ScopeUpdateScope endRestartGroup;
        int lambdaKind;
        // The labelled block lets the missing-client, closed-sheet and normal paths share the one
        // restart registration after it, differing only in lambdaKind (9, 7 and 8). A path that
        // finds no restart group returns without registering.
        restart: {
            if (LayoutHelpers.shouldExecute(state, i3, BitMasks.differs(i3 & 9363, 9362))) {
                if (i5 != 0) {
                    modifier2 = Modifier.Companion;
                }
                function4 = null;
                if (i6 != 0) {
                    request2 = null;
                }
                if (i7 == 0) {
                    function4 = function3;
                }
                // With a null context no view model or sheet is created, but a restart lambda is
                // still registered with the same arguments.
                if (context == null) {
                    endRestartGroup = state.endRestartGroup();
                    if (endRestartGroup != null) {
                        LayoutHelpers.setBVRContent(endRestartGroup, new ActionMenuLambda(modifier2, request2, function0, function4, i, i2));
                        return;
                    }
                    return;
                }
                ProvidableCompositionLocal clientKey = CurveHolder14.curve;
                Composer composerImpl = (Composer) state;
                Object resultFromState = ComposeHelpers.getResultFromState(composerImpl, clientKey);
                HatchChatClient hatchChatClient;
                // If the composition value for the client key is not a HatchChatClient, nothing is
                // rendered and a kind 9 restart is registered.
                if (!(resultFromState instanceof HatchChatClient) || (hatchChatClient = (HatchChatClient) resultFromState) == null) {
                    endRestartGroup = state.endRestartGroup();
                    if (endRestartGroup != null) {
                        lambdaKind = 9;
                        break restart;
                    }
                    return;
                }
                AnalyticsLogger resolveGc3Local = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
                boolean isHighContrast = ((ChatThemeProvider) ComposeHelpers.getResultFromState(composerImpl, ChatThemeLocals.LOCAL)).isHighContrast();
                int i8 = i3 & 14;
                // Context counts as changed when its caller bits equal 4, or when bit 8 is set and
                // the composer reports a change. Either that or a new client replaces the
                // ViewModelStore, which then forces a new MenuViewModel through the next check.
                boolean clientChanged = LayoutHelpers.orChangedObject(state, hatchChatClient, i8 == 4 || (i3 & 8) != 0 && state.changed(context));
                Object storeSlot = composerImpl.rememberedValue();
                if (clientChanged || storeSlot == Composer.Companion.getEmpty()) {
                    storeSlot = new ViewModelStore();
                    composerImpl.updateRememberedValue(storeSlot);
                }
                ViewModelStore viewModelStore = (ViewModelStore) storeSlot;
                boolean storeChanged = state.changed(viewModelStore);
                Object viewModelSlot = composerImpl.rememberedValue();
                // ViewModelProvider returns the model the store already holds for
                // MenuViewModel.class. A new store is therefore what yields a model built from the
                // current context, client, logger and high contrast flag.
                if (storeChanged || viewModelSlot == Composer.Companion.getEmpty()) {
                    Preconditions2.requireNonNull(resolveGc3Local);
                    MenuViewModelFactory factory = new MenuViewModelFactory();
                    factory.context = context;
                    factory.client = hatchChatClient;
                    factory.logger = resolveGc3Local;
                    factory.highContrast = isHighContrast;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    _1nX extras = _1nX.A00;
                    viewModelSlot = (MenuViewModel) new ViewModelProvider(viewModelStore, factory, extras).get(MenuViewModel.class);
                    composerImpl.updateRememberedValue(viewModelSlot);
                }
                MenuViewModel menuViewModel = (MenuViewModel) viewModelSlot;
                boolean storeInstanceChanged = state.changedInstance(viewModelStore);
                Object disposeSlot = composerImpl.rememberedValue();
                // The effect keyed on the store is rebuilt only when the store instance changes,
                // so each new store gets its own effect.
                LayoutHelpers.applyUnitLambda(state, storeInstanceChanged || disposeSlot == Composer.Companion.getEmpty() ? InterpolatorMap.createStoreLambda(composerImpl, viewModelStore, 164) : disposeSlot, viewModelStore);
                State collectAsState = GV7.A02(state, menuViewModel.state);
                // A closed state takes its own keyed group. That group runs function0 as an effect
                // keyed on context and then registers a kind 7 restart instead of showing the
                // sheet.
                if (!((MenuUiState) collectAsState.getValue()).isOpen) {
                    state.startReplaceGroup(-1557574301);
                    boolean changedInstance = UiHelpers2.isMatchedMaskFour(i3);
                    Object callbackSlot = composerImpl.rememberedValue();
                    if (changedInstance || callbackSlot == Composer.Companion.getEmpty()) {
                        callbackSlot = InterpolatorMap.createInterpolator(function0, 165);
                        composerImpl.updateRememberedValue(callbackSlot);
                    }
                    LayoutHelpers.applyUnitLambda(state, callbackSlot, context);
                    endRestartGroup = UiHelpers2.currentScopeAfter(state, composerImpl, false);
                    if (endRestartGroup != null) {
                        lambdaKind = 7;
                        break restart;
                    }
                    return;
                }
                state.startReplaceGroup(-1557486850);
                UiComposerImpl.endGroup(composerImpl, false);
                // The dismiss callback is rebuilt when the logger or context changes, or when
                // isMatchedMaskFour accepts the mask. Context uses the same caller-bit rule as the
                // client check above.
                boolean changed = state.changedInstance(resolveGc3Local) | (i8 == 4 || (i3 & 8) != 0 && state.changedInstance(context)) | UiHelpers2.isMatchedMaskFour(i3);
                Object rememberedValue = composerImpl.rememberedValue();
                Function0 function02 = (Function0) (changed || rememberedValue == Composer.Companion.getEmpty() ? HatchActionInvoker.createAndRegister(composerImpl, context, resolveGc3Local, function0, 42) : rememberedValue);
                Integer num = LazyMode.DEFAULT;
                // The sheet content gets function4, which is null when function3 was defaulted,
                // along with the view model, request, modifier, callback, context and the
                // collected state.
                ModalSheetHost.show(state, new ViewHostConfig(num, true, true, false, false), function02, bF6.A00(state, new HatchComposeLambda5(4, function4, menuViewModel, request2, modifier2, function0, context, collectAsState), 1431580685), 432, 0);
            } else {
                state.endReplaceGroup();
                function4 = function3;
            }
            endRestartGroup = state.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            lambdaKind = 8;
        }
        LayoutHelpers.setBVRContent(endRestartGroup, new ActionMenuLambda(request2, function4, function0, modifier2, context, i, i2, lambdaKind));
    }

    /**
     * Draws an icon chosen by fp and the text str in a padded row. For both, z picks
     * highContrastColor over defaultColor, and z is also passed with function0 when the padded
     * modifier is built. Bits 8 and 16 of i2 mark modifier and z as defaulted.
     */
    public static final void approvalOptionButton(Composer state, Modifier modifier, FileTypeValue fp, String str, Function0 function0, int i, int i2, boolean z) {
        int i3;
        state.startRestartGroup(201993160);
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedSlot0(state, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // fp is compared by its ordinal, so the slot reports a change only when a different
            // enum constant is passed.
            i3 |= BrowserHelpers.changedIntFlagBit5(state, fp.ordinal());
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedInstanceSlot2(state, function0);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedSlot3(state, modifier);
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= HatchMessageHelpers.pickFlag16384Or8192Bool(state, z);
        }
        if (LayoutHelpers.shouldExecute(state, i3, BitMasks.differs(i3 & 9363, 9362))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            // When bit 16 of i2 marked z as defaulted, resolveDefaultFlag settles its value here,
            // before either color choice reads it.
            z = LayoutHelpers.resolveDefaultFlag(i5, z);
            ProvidableCompositionLocal environmentKey = EnvironmentLocals.ENVIRONMENT;
            Composer composerImpl = (Composer) state;
            BrowserEnvironment browserEnvironmentFromLocal = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, environmentKey);
            Modifier sized = Gc5.A0O(LayoutHelpers.withDefaultPadding(modifier), Float.NaN, 48.0f, Float.NaN, Float.NaN);
            Object interactionSlot = composerImpl.rememberedValue();
            // The interaction value is created only when the slot is empty, so it survives
            // recompositions of the button.
            Modifier padding = Gbq.A09(GaG.A06(LayoutHelpers.focusModifier(sized, interactionSlot == Composer.Companion.getEmpty() ? HatchLambdaDispatcher.createAndRegister(composerImpl, 9) : interactionSlot, true), null, function0, 0, z), 12.0f);
            MeasurePolicy createSizedModifierFloatAlt = HatchMessageHelpers.createSizedModifierFloatAlt(state, 12.0f);
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier compose = ComposedModifierKt.materializeModifier(state, padding);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Layout needs composerImpl.getApplier(); when it is null the method throws instead of emitting
            // the row.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(state, composerImpl, constructor);
            NodeUpdater.setAll(state, createSizedModifierFloatAlt, compositionLocalMap, compose, hashLongField);
            Gem rowScope = Gem.A00;
            Painter resolveTextStyle = IconPainterFactory.resolveTextStyle(state, fp);
            Modifier.Companion companion = Modifier.Companion;
            ImageComposable.render(state, Gc5.A08(companion), ColorFilter2.of(z ? browserEnvironmentFromLocal.highContrastColor : browserEnvironmentFromLocal.defaultColor), resolveTextStyle);
            Gc8 textStyle = Gc8.A06(BrowserEvents.getColors(composerImpl), z ? browserEnvironmentFromLocal.highContrastColor : browserEnvironmentFromLocal.defaultColor);
            // Only the changed bits of str (i3 & 14) are forwarded, so the text can skip when str
            // is unchanged.
            TextComposable.renderStyled(state, rowScope.FMu(companion, true), textStyle, str, i3 & 14);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            state.endReplaceGroup();
        }
        ScopeUpdateScope endRestartGroup = state.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new ButtonTextRecomposeAction(function0, modifier, fp, str, i, i2, 8, z));
        }
    }

    /**
     * Lays out a centered row with an optional 64-size image drawn from str, followed by the
     * product name from context. Bit 4 of i2 marks modifier as defaulted.
     */
    public static final void shoppingProductHeader(Composer state, Modifier modifier, ScreenContext context, String str, int i, int i2) {
        int i3;
        Modifier modifier2 = modifier;
        state.startRestartGroup(141254358);
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.pairCountFor(BrowserHelpers.isInstanceChanged(state, context, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedSlot1(state, str);
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedSlot2(state, modifier);
        }
        if (LayoutHelpers.shouldExecute(state, i3, UiHelpers2.isUnmatchedMaskFive(i3))) {
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal environmentKey = EnvironmentLocals.ENVIRONMENT;
            Composer composerImpl = (Composer) state;
            BrowserEnvironment browserEnvironmentFromLocal = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, environmentKey);
            MeasurePolicy createCenteredLayout = BooleanStateFactory.createCenteredLayout(state);
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier compose = ComposedModifierKt.materializeModifier(state, modifier2);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(state, composerImpl, constructor);
            NodeUpdater.setAll(state, createCenteredLayout, compositionLocalMap, compose, hashLongField);
            Gem rowScope = Gem.A00;
            // A null str skips the image. The two branches pass the neighbouring keys -631091442
            // and -631091441 before the shared A16 call that follows.
            if (str == null) {
                state.startReplaceGroup(-631091442);
            } else {
                AttachmentComposablesKt.renderAttachment(state, Boxing.padding(Gc5.A0H(LayoutHelpers.startGroupForModifier(state, -631091441), 64.0f), 10.0f), AttachmentPreviewContent.placeholder, HatchMessageHelpers.resolveHci(composerImpl), str, 3120);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // context and its product must be non-null whenever the body runs, since the name is
            // read from them directly.
            String str2 = context.product.name;
            Gc8 textStyle = Gc8.A0L(BrowserEvents.getColors(composerImpl), Gvg.A05, browserEnvironmentFromLocal.highContrastColor);
            TextComposable.render(state, Gbq.A08(rowScope.FMu(Modifier.Companion, true), 12.0f), textStyle, str2);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            state.endReplaceGroup();
        }
        ScopeUpdateScope endRestartGroup = state.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new HatchActionLambda3(context, modifier2, str, i, i2, 5));
        }
    }

    /**
     * The event name follows the context: approved gives APPROVED, otherwise rejected gives
     * DENIED, otherwise PENDING. Approved also selects SHOPPING rather than SHOPPING_DETAIL. The
     * formatted price is always sent; shopKey and quantity are sent only when non-null. For
     * example, a rejected context with z false and a null analyticsEventName logs DENIED on
     * SHOPPING_DETAIL under product.id.
     */
    public static final void logShoppingApprovalEvent(AnalyticsEventName analyticsEventName, AnalyticsLogger analyticsLogger, ScreenContext context, boolean z) {
        AnalyticsEventName analyticsEventName2;
        AnalyticsScreen analyticsScreen;
        Preconditions2.checkNotNull(analyticsLogger);
        Preconditions2.requireNonNullTrack(context);
        boolean approved = context.approved;
        if (approved) {
            analyticsEventName2 = AnalyticsEventName.APPROVED;
        } else if (context.rejected) {
            analyticsEventName2 = AnalyticsEventName.DENIED;
        } else {
            analyticsEventName2 = AnalyticsEventName.PENDING;
        }
        QueryParams jz = LayoutHelpers.newMap();
        String value = ParamKey.PRODUCT.value;
        ShoppingResultProduct product = context.product;
        jz.put(value, ShoppingParams.formatPrice(product.price));
        String str2 = context.shopKey;
        if (str2 != null) {
            LayoutHelpers.putIntoMap(ParamKey.QUERY, str2, jz);
        }
        Number number = context.quantity;
        if (number != null) {
            int intValue = number.intValue();
            BooleanStateFactory.putStringValue(ParamKey.COUNT.value, jz, intValue);
        }
        QueryParams build = jz.build();
        if (approved) {
            analyticsScreen = AnalyticsScreen.SHOPPING;
        } else {
            analyticsScreen = AnalyticsScreen.SHOPPING_DETAIL;
        }
        AnalyticsSurface fol = AnalyticsSurface.SHOPPING;
        // With z set, the derived name is always used, even when analyticsEventName was given. The
        // event goes through logEventWithId with LazyMode.DEFAULT_ID and the product id.
        if (z) {
            String productId = product.productId;
            AnalyticsLogger.logEventWithId(analyticsEventName2, analyticsLogger, analyticsScreen, null, fol, LazyMode.DEFAULT_ID, productId, null, build);
            return;
        }
        // Without z, a caller-supplied name overrides the derived one. The subsurface is null in
        // both calls.
        AnalyticsLogger.logEvent(analyticsEventName != null ? analyticsEventName : analyticsEventName2, analyticsLogger, analyticsScreen, null, fol, product.productId, null, build);
    }
}
