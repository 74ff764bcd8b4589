/*
 * Builds the chat screen's Compose tree. Each function reads the shared composer, keeps its
 * results in remembered slots, and rebuilds a slot only when a compared input changes or the slot
 * still holds ComposerEmpty.EMPTY. ChatScreen resolves the chat view model and an action sink
 * keyed per conversation, remembers helpers built from them, and calls createMarkdownStyles,
 * createChatTheme and rememberChatCallback for shared styling. It then hands all of this to its
 * content through seventeen provided composition locals. ChatPanel does the same for a
 * per-view-model file preview cache, and ShowEmptyOrContent either runs content directly or wraps
 * it in a text-field environment; because remembered values are read in call order, the sequence
 * of rememberedValue calls in each function must stay fixed.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.Context;
import android.util.LruCache;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatIdeaIcons;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCacheKt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

/**
 * Only static composable functions live here, and the abstract modifier keeps the holder itself
 * from being instantiated.
 */
public abstract class ChatComposeKt {

    /**
     * Returns the markdown styling for chat text, derived from the environment colours and the
     * event text styles read from composition locals. The result is kept in the composer's current
     * remembered slot, so repeated compositions with unchanged inputs get the same MarkdownStyle
     * instance instead of rebuilding the roughly thirty fields below.
     */
    public static final MarkdownStyle createMarkdownStyles(Composer composer) {
        ProvidableCompositionLocal clockLocal = EnvironmentLocals.clockLocal;
        Composer composerImpl = (Composer) composer;
        BrowserEnvironment browserEnvironmentFromLocal = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, clockLocal);
        BrowserEvents browserEvents = BrowserHelpers.getBrowserEvents(composerImpl);
        // The style is rebuilt when the helper reports a change in the environment or the events,
        // or on first composition when the slot is still ComposerEmpty.EMPTY; otherwise the stored
        // object is returned untouched.
        boolean z = ComposeHelpers.hasEitherValueBoth(composer, browserEnvironmentFromLocal, browserEvents);
        Object readSlot = composerImpl.rememberedValue();
        if (z || readSlot == ComposerEmpty.EMPTY) {
            IconModel iconModel = browserEvents.baseStyle;
            // The base text style is resized with 16 sp and 24 sp; it is stored as strongStyle and
            // is also the input to the bold emphasisStyle built further down.
            IconModel withSizes = IconModel.withSizes(iconModel, TextUnitKt.getSp(16), TextUnitKt.getSp(24));
            long accentColor = browserEnvironmentFromLocal.accentColor;
            long backgroundColor = browserEnvironmentFromLocal.backgroundColor;
            long borderColor = browserEnvironmentFromLocal.borderColor;
            // Each tint passes the accent colour through copyWithAlpha with its own factor: 0.1
            // for accentTint, 0.12 for focusTint and 0.3 for hover, selected and disabled. The
            // three 0.3 results come from identical calls but sit in separate fields, so one can
            // be retuned without touching the others.
            long accentTint = ColorUtil.copyWithAlpha(0.1f, accentColor);
            long dividerColor = browserEnvironmentFromLocal.dividerColor;
            long focusTint = ColorUtil.copyWithAlpha(0.12f, accentColor);
            long hoverTint = ColorUtil.copyWithAlpha(0.3f, accentColor);
            long selectedTint = ColorUtil.copyWithAlpha(0.3f, accentColor);
            long disabledTint = ColorUtil.copyWithAlpha(0.3f, accentColor);
            long codeColor = browserEnvironmentFromLocal.codeColor;
            IntHolder bold = IntHolder.BOLD;
            IconModel withColor = IconModel.withColor(withSizes, bold);
            long inkColor = browserEnvironmentFromLocal.inkColor;
            // Paragraph spans set only the bold weight argument; every other style argument is
            // null or 0.
            SpanStyle spanStyle = new SpanStyle(null, null, null, bold, null, 65531, 0L, 0L, 0L);
            ColorSpace2 colorSpace22 = ColorSpaceRegistry.SRGB;
            long A03 = TextUnitKt.getSp(16);
            // The link span sets only the SRGB colour space entry and a 16 sp size, leaving the
            // rest null or 0.
            SpanStyle spanStyle2 = new SpanStyle(colorSpace22, null, null, null, null, 65501, 0L, A03, 0L);
            IconModel iconModel2 = browserEvents.tertiaryStyle;
            long A032 = TextUnitKt.getSp(24);
            long A033 = TextUnitKt.getSp(32);
            // Six list styles are built in a fixed order: two from the tertiary style (one with 24
            // sp, 32 sp and 0.015 em, one at 28 sp), two from the base style (one at 26 sp, one
            // bold at 16 sp and 24 sp), one from the label style at 22 sp and one from the
            // secondary style at 20 sp. Arrays.asList returns a fixed-size list, so adding or
            // removing entries later throws.
            List asList = Arrays.asList(new IconModel[]{IconModel.withSpacing(iconModel2, null, 0, 16646013, 0L, A032, TextUnitKt.getEm(0.015d), A033),
                    IconModel.withFontSize(iconModel2, TextUnitKt.getSp(28)), IconModel.withStyle(iconModel, bold, 0, 16646139, 0L, 0L, TextUnitKt.getSp(26)),
                    IconModel.withWeight(iconModel, bold, TextUnitKt.getSp(16), TextUnitKt.getSp(24)), IconModel.withFontSize(browserEvents.labelStyle, TextUnitKt.getSp(22)),
                    IconModel.withStyle(browserEvents.secondaryStyle, bold, 0, 16646139, 0L, 0L, TextUnitKt.getSp(20))});
            long A034 = TextUnitKt.getSp(16);
            long A035 = TextUnitKt.getSp(24);
            // The table style starts from the base style with the SRGB colour space, 16 sp and 24
            // sp sizes and 0.005 em spacing; all other overrides are null or 0.
            IconModel withAll = IconModel.withAll(null, iconModel, colorSpace22, null, null, null, null, null, null, 0, 0, 0, 16645981, 0L, A034, TextUnitKt.getEm(0.005d), A035);
            // The heading span sets only an IntSlot of 1, the code span only IntStorage.DEFAULT,
            // and the quote span only the regular weight.
            SpanStyle spanStyle3 = new SpanStyle(null, new IntSlot(1), null, null, null, 65527, 0L, 0L, 0L);
            SpanStyle spanStyle4 = new SpanStyle(null, null, null, null, IntStorage.DEFAULT, 61439, 0L, 0L, 0L);
            SpanStyle spanStyle5 = new SpanStyle(null, null, null, IntHolder.REGULAR, null, 65531, 0L, 0L, 0L);
            long titleSize = TextUnitKt.getSp(22);
            // The object is created and assigned to readSlot before its fields are filled, so the
            // slot written below and the value returned are the same fully populated instance.
            MarkdownStyle markdownStyle = new MarkdownStyle();
            readSlot = markdownStyle;
            markdownStyle.baseStyle = iconModel;
            markdownStyle.accentColor = accentColor;
            markdownStyle.backgroundColor = backgroundColor;
            markdownStyle.borderColor = borderColor;
            markdownStyle.accentTint = accentTint;
            markdownStyle.dividerColor = dividerColor;
            markdownStyle.focusTint = focusTint;
            markdownStyle.hoverTint = hoverTint;
            markdownStyle.selectedTint = selectedTint;
            markdownStyle.disabledTint = disabledTint;
            markdownStyle.blockStyle = null;
            markdownStyle.paragraphSpan = spanStyle;
            markdownStyle.headingSpan = spanStyle3;
            markdownStyle.codeSpan = spanStyle4;
            markdownStyle.linkSpan = spanStyle2;
            markdownStyle.quoteSpan = spanStyle5;
            markdownStyle.listStyles = asList;
            // Spacing and padding values are raw floats; titleSize is the only size in this block
            // that carries an sp unit, computed from 22 sp.
            markdownStyle.listIndent = 3.0f;
            markdownStyle.paragraphSpacing = 12.0f;
            markdownStyle.tableStyle = withAll;
            markdownStyle.headingSpacing = 12.0f;
            markdownStyle.itemSpacing = 8.0f;
            markdownStyle.codeColor = codeColor;
            markdownStyle.inkColor = inkColor;
            markdownStyle.codeBlockPadding = 12.0f;
            markdownStyle.headingFontSize = 16.0f;
            // Each list item marker is the single bullet character U+2022.
            markdownStyle.bulletText = "\u2022";
            markdownStyle.quoteIndent = 16.0f;
            markdownStyle.quoteBarWidth = 20.0f;
            markdownStyle.quoteBarPadding = 8.0f;
            markdownStyle.tableSpacing = 16.0f;
            markdownStyle.titleSize = titleSize;
            markdownStyle.strikethrough = false;
            markdownStyle.codeBlockRadius = 8.0f;
            markdownStyle.emphasisStyle = withColor;
            markdownStyle.strongStyle = withSizes;
            markdownStyle.borderWidth = 1.0f;
            markdownStyle.blockPadding = 12.0f;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Storing the new object replaces the remembered slot, so the next composition with
            // unchanged inputs skips this whole block and reaches the cast below with the stored
            // style.
            composerImpl.updateRememberedValue(readSlot);
        }
        return (MarkdownStyle) readSlot;
    }

    /**
     * Returns a remembered ThemeBundle that pairs a colour set with a set of text styles. It is
     * rebuilt under the same rule as createMarkdownStyles: a reported change in the environment or
     * events, or an empty slot. It reads its own slot, separate from the one createMarkdownStyles
     * reads just before it in ChatScreen.
     */
    public static final ThemeBundle createChatTheme(Composer composer) {
        ProvidableCompositionLocal clockLocal = EnvironmentLocals.clockLocal;
        Composer composerImpl = (Composer) composer;
        BrowserEnvironment browserEnvironmentFromLocal = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, clockLocal);
        BrowserEvents browserEvents = BrowserHelpers.getBrowserEvents(composerImpl);
        boolean z = ComposeHelpers.hasEitherValueBoth(composer, browserEnvironmentFromLocal, browserEvents);
        Object readSlot = composerImpl.rememberedValue();
        if (z || readSlot == ComposerEmpty.EMPTY) {
            // TimingState takes twenty-four environment colours plus the isDark flag, copied field
            // for field with no derived value, so the bundle mirrors the environment as it was
            // when the slot was last rebuilt.
            TimingState timingState = new TimingState();
            long j = browserEnvironmentFromLocal.dividerColor;
            long j2 = browserEnvironmentFromLocal.pressedColor;
            long j3 = browserEnvironmentFromLocal.accentColor;
            long j4 = browserEnvironmentFromLocal.borderColor;
            long j5 = browserEnvironmentFromLocal.selectedColor;
            long j6 = browserEnvironmentFromLocal.disabledColor;
            long j7 = browserEnvironmentFromLocal.codeColor;
            long j8 = browserEnvironmentFromLocal.focusColor;
            long j9 = browserEnvironmentFromLocal.shadowColor;
            boolean z2 = browserEnvironmentFromLocal.isDark;
            long j10 = browserEnvironmentFromLocal.errorColor;
            long j11 = browserEnvironmentFromLocal.successColor;
            long j12 = browserEnvironmentFromLocal.warningColor;
            long j13 = browserEnvironmentFromLocal.infoColor;
            long j14 = browserEnvironmentFromLocal.outlineColor;
            long j15 = browserEnvironmentFromLocal.tintColor;
            long j16 = browserEnvironmentFromLocal.overlayColor;
            long j17 = browserEnvironmentFromLocal.placeholderColor;
            long j18 = browserEnvironmentFromLocal.linkColor;
            long j19 = browserEnvironmentFromLocal.iconColor;
            long j20 = browserEnvironmentFromLocal.iconTintColor;
            long j21 = browserEnvironmentFromLocal.inkColor;
            long j22 = browserEnvironmentFromLocal.textSecondaryColor;
            long j23 = browserEnvironmentFromLocal.scrimColor;
            long j24 = browserEnvironmentFromLocal.rippleColor;
            timingState.dividerColor = j;
            timingState.pressedColor = j2;
            timingState.accentColor = j3;
            timingState.borderColor = j4;
            timingState.selectedColor = j5;
            timingState.disabledColor = j6;
            timingState.codeColor = j7;
            timingState.focusColor = j8;
            timingState.shadowColor = j9;
            timingState.isDark = z2;
            timingState.errorColor = j10;
            timingState.successColor = j11;
            timingState.warningColor = j12;
            timingState.infoColor = j13;
            timingState.outlineColor = j14;
            timingState.tintColor = j15;
            timingState.overlayColor = j16;
            timingState.placeholderColor = j17;
            timingState.linkColor = j18;
            timingState.iconColor = j19;
            timingState.iconTintColor = j20;
            timingState.inkColor = j21;
            timingState.textSecondaryColor = j22;
            timingState.scrimColor = j23;
            timingState.rippleColor = j24;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            IconModel iconModel = browserEvents.baseStyle;
            // Only two styles are altered: the base style is passed with SEMI_BOLD to become
            // strongStyle, and the headline style with MEDIUM to become emphasisStyle. The label,
            // secondary, footer, caption, tertiary and subtitle styles and the colour space pass
            // through unchanged.
            IconModel styleCopy = IconModel.withColor(iconModel, IntHolder.SEMI_BOLD);
            IconModel styleCopy2 = IconModel.withColor(browserEvents.headlineStyle, IntHolder.MEDIUM);
            IconModel iconModel2 = browserEvents.labelStyle;
            IconModel iconModel3 = browserEvents.secondaryStyle;
            IconModel iconModel4 = browserEvents.footerStyle;
            IconModel iconModel5 = browserEvents.captionStyle;
            IconModel iconModel6 = browserEvents.tertiaryStyle;
            IconModel iconModel7 = browserEvents.subtitleStyle;
            ColorSpaceRegistry colorSpace = browserEvents.colorSpace;
            ThemeColors themeColors = new ThemeColors();
            themeColors.baseStyle = iconModel;
            themeColors.strongStyle = styleCopy;
            themeColors.emphasisStyle = styleCopy2;
            themeColors.label = iconModel2;
            themeColors.secondary = iconModel3;
            themeColors.footer = iconModel4;
            themeColors.caption = iconModel5;
            themeColors.tertiary = iconModel6;
            themeColors.subtitle = iconModel7;
            themeColors.colorSpace = colorSpace;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The bundle is created only after both parts are complete, and it is then stored in
            // the slot.
            ThemeBundle themeBundle = new ThemeBundle();
            readSlot = themeBundle;
            themeBundle.timingState = timingState;
            themeBundle.colors = themeColors;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composerImpl.updateRememberedValue(readSlot);
        }
        return (ThemeBundle) readSlot;
    }

    /**
     * Returns a remembered four-argument composable callback built from a chat icon painter and an
     * optional function1. Bit 0 of i marks function1 as defaulted, in which case null is used;
     * ChatScreen calls it with null and 1. The callback is rebuilt only when the painter or
     * function1 is reported changed or the slot is empty.
     */
    public static final Function4 rememberChatCallback(Composer composer, Function1 function1, int i) {
        if ((i & 1) != 0) {
            function1 = null;
        }
        // The painter is created on every call, but it only feeds the change check and the rebuilt
        // callback, so an equal painter leaves the stored callback in place.
        Painter createPainter = IconPainterFactory.createPainter(composer, FileTypeValue.CHAT_ICON);
        boolean changed = composer.changed(createPainter);
        boolean z = BrowserHelpers.changedStable(composer, function1) | changed;
        Composer composerImpl = (Composer) composer;
        Object readSlot = composerImpl.rememberedValue();
        if (z || readSlot == ComposerEmpty.EMPTY) {
            // The lambda is wrapped with a fixed key before being stored, and the stored Function4
            // is what later compositions return.
            readSlot = ComposableHelpers.rememberComposable(new ChatCallbackLambda(function1, createPainter, 2), 1872208024);
            composerImpl.updateRememberedValue(readSlot);
        }
        return (Function4) readSlot;
    }

    /**
     * Composes the chat screen. It resolves the chat view model and a per-conversation
     * ChatClientViewModel whose chatListener becomes the action sink, and it remembers many
     * helpers. It then provides seventeen composition locals around content built from function3
     * and the sink. function1 and function12 reach the view model factory and the click lambda; i
     * carries the caller's change flags, three bits per parameter, for function1, function12 and
     * function3 in that order.
     */
    public static final void ChatScreen(Composer composer, Function1 function1, Function1 function12, Function3 function3, int i) {
        composer.startRestartGroup(117102169);
        int changedObjectFlagBit1;
        // When the caller left a parameter's flag bits (masks 6, 48 and 384) at zero, the helper
        // compares that parameter here and ORs its result into the flags; otherwise the caller's
        // bits are kept as given.
        if ((i & 6) == 0) {
            changedObjectFlagBit1 = BrowserHelpers.changedObjectFlagBit1(composer, function1) | i;
        } else {
            changedObjectFlagBit1 = i;
        }
        if ((i & 48) == 0) {
            changedObjectFlagBit1 |= BrowserHelpers.changedObjectFlagBit5(composer, function12);
        }
        if ((i & 384) == 0) {
            changedObjectFlagBit1 |= BrowserHelpers.changedObjectFlagBit8(composer, function3);
        }
        int i3 = changedObjectFlagBit1;
        // If the helper decides nothing relevant changed, the body is skipped with skipToGroupEnd
        // and the previous output stays in place; otherwise every remembered slot below is visited
        // in order.
        if (LayoutHelpers.flagBit(composer, i3, UiHelpers2.isUnmatchedMaskFive(i3))) {
            ProvidableCompositionLocal viewModelKey = ChatAgentScreens.viewModelKey;
            Composer composerImpl = (Composer) composer;
            // The view model comes from the viewModelKey local. The factory, link previews, idea
            // icons holder, state holder and media composer are all keyed on it, so a different
            // instance rebuilds each of them.
            HatchChatViewModel chatViewModel = HatchMessageHelpers.resolveChatViewModel(composerImpl, viewModelKey);
            Context contextComposable = BrowserHelpers.getContext(composerImpl);
            ChatNavigator chatNavigator = (ChatNavigator) CompositionHelpers.resolveOpaqueValue(composerImpl);
            HatchChatClient hatchChatClient = chatViewModel.client;
            // The key is the prefix followed by the conversation id. For a conversation id of abc
            // it is hatch-actions:abc, so each conversation resolves its ChatClientViewModel under
            // its own key.
            String concatStrings = Strings2.concatStrings("hatch-actions:", hatchChatClient.conversationId);
            boolean z = composer.changed(chatViewModel);
            Object readSlot = composerImpl.rememberedValue();
            // The factory captures the context, view model, navigator, function1 and function12
            // but is keyed only on the view model, so a new function1 or function12 does not
            // rebuild it while the view model stays the same.
            if (z || readSlot == ComposerEmpty.EMPTY) {
                readSlot = new ChatViewModelFactory(contextComposable, chatViewModel, chatNavigator, function1, function12);
                composerImpl.updateRememberedValue(readSlot);
            }
            ViewModelFactory factory = (ViewModelFactory) readSlot;
            ViewModelStoreOwner resolveActivityOwner = HatchBridgeKt.resolveActivityOwner(composer, composerImpl, OwnerLocals.storeOwner);
            UiComposerImpl.endGroup(composerImpl, false);
            // The ChatClientViewModel is resolved against the activity-level owner with the
            // conversation key and the class key. Only its chatListener is kept, and that sink is
            // what the rest of the function provides and wraps.
            ActionSink actionSink = ((ChatClientViewModel) ViewModelResolver.resolveViewModel(factory, resolveActivityOwner, HatchBridge.defaultCreationExtras(resolveActivityOwner), concatStrings, MessagingHelpers2.newClassKey(ChatClientViewModel.class))).chatListener;
            // hasFlag4 and secondArgChanged test bits inside the function1 group (mask 6) and the
            // function12 group (mask 48). The click lambda is rebuilt when the sink or navigator
            // changes, or when either of those flags reports a change.
            boolean z2 = BrowserHelpers.changedEither(composer, actionSink, chatNavigator) | HatchMessageHelpers.hasFlag4(i3) | BrowserHelpers.secondArgChanged(i3);
            Object readSlot2 = composerImpl.rememberedValue();
            if (z2 || readSlot2 == ComposerEmpty.EMPTY) {
                readSlot2 = ClickLambda.create(function12, chatNavigator, actionSink, function1, 25);
                composerImpl.updateRememberedValue(readSlot2);
            }
            // The click lambda, whether stored or rebuilt, is handed to setContentLambda on every
            // composition that is not skipped, not just when it was rebuilt.
            LayoutHelpers.setContentLambda(composer, readSlot2);
            Object readSlot3 = composerImpl.rememberedValue();
            Object composerEmpty = ComposerEmpty.EMPTY;
            Object remembered = BrowserHelpers.rememberOrElse(composer, composerImpl, readSlot3, composerEmpty, readSlot3);
            boolean z3 = BrowserHelpers.changedEither(composer, remembered, chatViewModel);
            Object readSlot4 = composerImpl.rememberedValue();
            // The effect lambda is taken from the slot when neither the remembered value nor the
            // view model changed; otherwise a new one is built from them, and either way
            // bindChatEffect receives it with the view model.
            ChatEffects.bindChatEffect(composer, chatViewModel, (Function1) (z3 || readSlot4 == composerEmpty ? EffectLambdas.create(composerImpl, chatViewModel, remembered, 49) : readSlot4));
            boolean z4 = composer.changed(chatViewModel);
            Object readSlot5 = composerImpl.rememberedValue();
            // A HatchChatLinkPreviews is built once per view model. It takes the client's share
            // handler, a lock, a coroutine scope on that handler's dispatcher under a fresh parent
            // job, an access-ordered cache and a concurrent job map. The cast to ShareHandlerImpl
            // throws ClassCastException if the handler is another type.
            if (z4 || readSlot5 == composerEmpty) {
                ShareHandler shareHandler = hatchChatClient.shareHandler;
                HatchChatLinkPreviews hatchChatLinkPreviews = new HatchChatLinkPreviews();
                readSlot5 = hatchChatLinkPreviews;
                hatchChatLinkPreviews.shareHandler = shareHandler;
                hatchChatLinkPreviews.lock = CollectionUtils2.newLock();
                hatchChatLinkPreviews.scope = ComposeHelpers.scopeOf(new ParentJob(null, 0), ((ShareHandlerImpl) shareHandler).dispatcher);
                // access-ordered map, so iteration runs from least to most recently used
                hatchChatLinkPreviews.cache = new LinkedHashMap<>(16, 0.75F, true);
                hatchChatLinkPreviews.jobs = MapFactory.newConcurrentMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(readSlot5);
            }
            boolean z5 = BrowserHelpers.changedEither(composer, chatViewModel, readSlot5);
            Object readSlot6 = composerImpl.rememberedValue();
            // This effect is keyed on both the view model and the previews object, so replacing
            // either rebuilds it, and it is passed to applyUnitLambda together with the previews
            // object.
            LayoutHelpers.applyUnitLambda(composer, z5 || readSlot6 == composerEmpty ? EffectLambdas.create(composerImpl, chatViewModel, readSlot5, 50) : readSlot6, readSlot5);
            boolean z6 = composer.changed(chatViewModel);
            Object readSlot7 = composerImpl.rememberedValue();
            // The idea icons holder, the state holder and the media composer are each a thin
            // object around the view model or its icons. Each sits in its own slot and is rebuilt
            // only when the view model changes.
            if (z6 || readSlot7 == composerEmpty) {
                HatchChatIdeaIcons ideaIcons = chatViewModel.ideaIcons;
                readSlot7 = new IdeaIconsHolder(ideaIcons);
                composerImpl.updateRememberedValue(readSlot7);
            }
            boolean z7 = composer.changed(chatViewModel);
            Object readSlot8 = composerImpl.rememberedValue();
            if (z7 || readSlot8 == composerEmpty) {
                ChatStateHolder chatStateHolder = new ChatStateHolder();
                readSlot8 = chatStateHolder;
                chatStateHolder.viewModel = chatViewModel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(readSlot8);
            }
            boolean z8 = composer.changed(chatViewModel);
            Object readSlot9 = composerImpl.rememberedValue();
            if (z8 || readSlot9 == composerEmpty) {
                readSlot9 = new ChatMediaComposer(chatViewModel);
                composerImpl.updateRememberedValue(readSlot9);
            }
            boolean z9 = composer.changed(actionSink);
            Object readSlot10 = composerImpl.rememberedValue();
            // The wrapper is keyed on the action sink rather than the view model, so a new sink
            // rebuilds it even when the view model is the same.
            if (z9 || readSlot10 == composerEmpty) {
                readSlot10 = new ActionSinkWrapper(actionSink);
                composerImpl.updateRememberedValue(readSlot10);
            }
            // Each call below reads its own remembered slots, so these calls must keep their
            // position in this sequence; moving one would make it read another helper's slot.
            MarkdownStyle createMarkdownStyles = createMarkdownStyles(composer);
            ThemeBundle createChatTheme = createChatTheme(composer);
            // The analytics logger and the tracer both wrap the share handler's surface and are
            // rebuilt when that surface changes; they are provided under densityPrimary and
            // densitySecondary.
            SurfaceHandler surfaceHandler = ((ShareHandlerImpl) hatchChatClient.shareHandler).surface;
            boolean z10 = composer.changed(surfaceHandler);
            Object readSlot11 = composerImpl.rememberedValue();
            if (z10 || readSlot11 == composerEmpty) {
                readSlot11 = new AnalyticsLogger(surfaceHandler);
                composerImpl.updateRememberedValue(readSlot11);
            }
            boolean z11 = composer.changed(surfaceHandler);
            Object readSlot12 = composerImpl.rememberedValue();
            if (z11 || readSlot12 == composerEmpty) {
                readSlot12 = new ChatTracer(surfaceHandler);
                composerImpl.updateRememberedValue(readSlot12);
            }
            // Passing 1 sets the default bit, so the callback is built with a null function1.
            Function4 quadFunction = rememberChatCallback(composer, null, 1);
            // The first eight provided values are created here; the array assembled later combines
            // them with nine more.
            ProvidedValue provides = ActionSinkLocals.local.provides(actionSink);
            ProvidedValue provides2 = DensityKey.densityPrimary.provides(readSlot11);
            ProvidedValue provides3 = DensityKey.densitySecondary.provides(readSlot12);
            ProvidedValue provides4 = BrowserLocals.localValue.provides(readSlot10);
            ProvidedValue provides5 = MarkdownLocals.style.provides(createMarkdownStyles);
            ProvidableCompositionLocal labelsLocal = LabelLocals.labels;
            // Label strings are resolved from resources on every composition. The formatter
            // lambdas made from them are keyed on the string text, so they are rebuilt only when a
            // resolved string differs.
            String string = StringResources.getString(composer, 2132025161);
            String string2 = StringResources.getString(composer, 2132025214);
            String string3 = StringResources.getString(composer, 2132025213);
            String string4 = StringResources.getString(composer, 2132025019);
            String string5 = StringResources.getString(composer, 2132025018);
            String string6 = StringResources.getString(composer, 2132025020);
            String string7 = StringResources.getString(composer, 2132025342);
            boolean z12 = composer.changed(string);
            Object readSlot13 = composerImpl.rememberedValue();
            Function1 function15 = (Function1) (z12 || readSlot13 == composerEmpty ? LabelFunction.create(composerImpl, string, 36) : readSlot13);
            String string8 = StringResources.getString(composer, 2132025023);
            String string9 = StringResources.getString(composer, 2132025022);
            String string10 = StringResources.getString(composer, 2132025392);
            boolean z13 = composer.changed(string2);
            Object readSlot14 = composerImpl.rememberedValue();
            Function1 function16 = (Function1) (z13 || readSlot14 == composerEmpty ? LabelFunction.create(composerImpl, string2, 37) : readSlot14);
            boolean z14 = composer.changed(string3);
            Object readSlot15 = composerImpl.rememberedValue();
            Function1 function116 = (Function1) (z14 || readSlot15 == composerEmpty ? LabelFunction.create(composerImpl, string3, 38) : readSlot15);
            // ChatLabels is not remembered, so it is rebuilt on every composition that is not
            // skipped. It holds seven plain strings and three formatters; string, string2 and
            // string3 reach it only through those formatters.
            ChatLabels chatLabels = new ChatLabels();
            chatLabels.headerText = string4;
            chatLabels.bodyText = string5;
            chatLabels.confirmText = string6;
            chatLabels.dismissText = string7;
            chatLabels.titleFormatter = function15;
            chatLabels.hintText = string8;
            chatLabels.emptyText = string9;
            chatLabels.errorText = string10;
            chatLabels.countFormatter = function16;
            chatLabels.statusFormatter = function116;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ProvidedValue provides6 = labelsLocal.provides(chatLabels);
            ProvidedValue provides7 = HatchLocals.chatCallback.provides(quadFunction);
            ProvidedValue provides8 = ChatScreenLocals.theme.provides(createChatTheme);
            ProvidableCompositionLocal screenParamsLocal = ChatScreenLocals.screenParams;
            // localValue is read from the resources local and is the key for three of the lambdas
            // below, compared with changedInstance, that is by identity rather than by equality.
            Object localValue = BrowserHelpers.getContextFromLocal(composerImpl, AndroidCompositionLocals_androidKt.getLocalResources());
            String string11 = StringResources.getString(composer, 2132025263);
            String string12 = StringResources.getString(composer, 2132025242);
            String string13 = StringResources.getString(composer, 2132025243);
            String string14 = StringResources.getString(composer, 2132025048);
            String string15 = StringResources.getString(composer, 2132024798);
            String string16 = StringResources.getString(composer, 2132025393);
            String string17 = StringResources.getString(composer, 2132025398);
            String string18 = StringResources.getString(composer, 2132025394);
            String string19 = StringResources.getString(composer, 2132025395);
            String string20 = StringResources.getString(composer, 2132025446);
            String string21 = StringResources.getString(composer, 2132025505);
            String string22 = StringResources.getString(composer, 2132025261);
            String string23 = StringResources.getString(composer, 2132025338);
            String string24 = StringResources.getString(composer, 2132025484);
            String string25 = StringResources.getString(composer, 2132025391);
            String string26 = StringResources.getString(composer, 2132025344);
            String string27 = StringResources.getString(composer, 2132025028);
            String string28 = StringResources.getString(composer, 2132025021);
            String string29 = StringResources.getString(composer, 2132025448);
            String string30 = StringResources.getString(composer, 2132025492);
            String string31 = StringResources.getString(composer, 2132025262);
            String string32 = StringResources.getString(composer, 2132025238);
            String string33 = StringResources.getString(composer, 2132025193);
            String string34 = StringResources.getString(composer, 2132025194);
            String string35 = StringResources.getString(composer, 2132024799);
            boolean z15 = composer.changed(string11);
            Object readSlot16 = composerImpl.rememberedValue();
            Function1 function17 = (Function1) (z15 || readSlot16 == composerEmpty ? LabelFunction.build(composerImpl, string11, 39) : readSlot16);
            boolean z16 = composer.changedInstance(localValue);
            Object readSlot17 = composerImpl.rememberedValue();
            Function1 function18 = (Function1) (z16 || readSlot17 == composerEmpty ? HatchDispatchFunction2.create(composerImpl, localValue, 1) : readSlot17);
            boolean z17 = composer.changedInstance(localValue);
            Object readSlot18 = composerImpl.rememberedValue();
            ContentLambda suspendFunction2 = (ContentLambda) (z17 || readSlot18 == composerEmpty ? LambdaDispatcher4.createAndRegister(composerImpl, localValue, 26) : readSlot18);
            boolean z18 = composer.changed(string12);
            Object readSlot19 = composerImpl.rememberedValue();
            Function1 function19 = (Function1) (z18 || readSlot19 == composerEmpty ? LabelFunction.create(composerImpl, string12, 42) : readSlot19);
            boolean z19 = composer.changed(string13);
            Object readSlot20 = composerImpl.rememberedValue();
            Function1 function110 = (Function1) (z19 || readSlot20 == composerEmpty ? LabelFunction.create(composerImpl, string13, 43) : readSlot20);
            boolean z20 = composer.changedInstance(localValue);
            Object readSlot21 = composerImpl.rememberedValue();
            Function1 function111 = (Function1) (z20 || readSlot21 == composerEmpty ? HatchDispatchFunction2.create(composerImpl, localValue, 2) : readSlot21);
            boolean z21 = composer.changed(string14);
            Object readSlot22 = composerImpl.rememberedValue();
            if (z21 || readSlot22 == composerEmpty) {
                // The report and feedback actions are ActionDispatchLambda objects built from one
                // string each, and each is stored again only when its string changes.
                readSlot22 = new ActionDispatchLambda(string14, 7);
                composerImpl.updateRememberedValue(readSlot22);
            }
            ContentLambda suspendFunction22 = (ContentLambda) readSlot22;
            boolean z22 = composer.changed(string15);
            Object readSlot23 = composerImpl.rememberedValue();
            if (z22 || readSlot23 == composerEmpty) {
                readSlot23 = new ActionDispatchLambda(string15, 8);
                composerImpl.updateRememberedValue(readSlot23);
            }
            ContentLambda suspendFunction23 = (ContentLambda) readSlot23;
            // The status mapper depends on four strings, string16 to string19, and is rebuilt if
            // any of them changes; its constructor receives them in the order string16, string18,
            // string17, string19.
            boolean z23 = UiHelpers2.changedAll4Flag(composer, string18, string17, string19, composer.changed(string16));
            Object readSlot24 = composerImpl.rememberedValue();
            if (z23 || readSlot24 == composerEmpty) {
                readSlot24 = new ConstructionStatusMapper(string16, string18, string17, string19, 1);
                composerImpl.updateRememberedValue(readSlot24);
            }
            Function1 function112 = (Function1) readSlot24;
            String string36 = StringResources.getString(composer, 2132025506);
            String string37 = StringResources.getString(composer, 2132025445);
            String string38 = StringResources.getString(composer, 2132024800);
            boolean z24 = composer.changed(string20);
            Object readSlot25 = composerImpl.rememberedValue();
            Function1 function113 = (Function1) (z24 || readSlot25 == composerEmpty ? LabelFunction.create(composerImpl, string20, 40) : readSlot25);
            boolean z25 = composer.changed(string21);
            Object readSlot26 = composerImpl.rememberedValue();
            Function1 function114 = (Function1) (z25 || readSlot26 == composerEmpty ? LabelFunction.create(composerImpl, string21, 41) : readSlot26);
            // Seventeen slots are filled in a fixed order: the eight values above, then the screen
            // parameters, defaults, media composer, state holder, link previews, idea icons and
            // the view model's transcript store. The action sink appears under two more locals, so
            // it is provided three times in all.
            ProvidedValue[] providedValueArr = new ProvidedValue[17];
            providedValueArr[0] = provides;
            providedValueArr[1] = provides2;
            providedValueArr[2] = provides3;
            providedValueArr[3] = provides4;
            providedValueArr[4] = provides5;
            providedValueArr[5] = provides6;
            providedValueArr[6] = provides7;
            providedValueArr[7] = provides8;
            // ChatScreenParams is also rebuilt on each composition that is not skipped. It gathers
            // fourteen labels from string22 to string35, three more labels from string36 to
            // string38, and eleven callbacks including the status mapper.
            ChatScreenParams chatScreenParams = new ChatScreenParams();
            chatScreenParams.shareLabel = string22;
            chatScreenParams.copyLabel = string23;
            chatScreenParams.retryLabel = string24;
            chatScreenParams.editLabel = string25;
            chatScreenParams.deleteLabel = string26;
            chatScreenParams.cancelLabel = string27;
            chatScreenParams.confirmLabel = string28;
            chatScreenParams.reportLabel = string29;
            chatScreenParams.saveLabel = string30;
            chatScreenParams.openLabel = string31;
            chatScreenParams.closeLabel = string32;
            chatScreenParams.moreLabel = string33;
            chatScreenParams.lessLabel = string34;
            chatScreenParams.doneLabel = string35;
            chatScreenParams.onShare = function17;
            chatScreenParams.onOpenLink = function18;
            chatScreenParams.onDownload = suspendFunction2;
            chatScreenParams.onCopy = function19;
            chatScreenParams.onEdit = function110;
            chatScreenParams.onOpenFile = function111;
            chatScreenParams.onReport = suspendFunction22;
            chatScreenParams.onFeedback = suspendFunction23;
            chatScreenParams.statusText = function112;
            chatScreenParams.feedbackLabel = string36;
            chatScreenParams.helpLabel = string37;
            chatScreenParams.backLabel = string38;
            chatScreenParams.onRetry = function113;
            chatScreenParams.onDelete = function114;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            providedValueArr[8] = screenParamsLocal.provides(chatScreenParams);
            providedValueArr[9] = ChatScreenLocals.actionSink.provides(actionSink);
            providedValueArr[10] = DefaultsLocals.current.provides(ChatDefaults.INSTANCE);
            providedValueArr[11] = ChatScreenLocals.mediaComposer.provides(readSlot9);
            providedValueArr[12] = ChatScreenLocals.stateHolder.provides(readSlot8);
            providedValueArr[13] = LinkPreviewLocals.previews.provides(readSlot5);
            providedValueArr[14] = IdeaIconLocals.icons.provides(readSlot7);
            providedValueArr[15] = TranscriptLocals.store.provides(chatViewModel.transcriptStore);
            providedValueArr[16] = ChatScreenLocals.actionListener.provides(actionSink);
            // The content lambda wraps function3 with the sink and is composed with all seventeen
            // locals in scope, under a fixed group key.
            LayoutHelpers.provideAll(composer, ChatContentLambda.create(function3, actionSink, 15), providedValueArr, -156157543);
        } else {
            // Skipping leaves every slot above untouched, so nothing is rebuilt when the flags
            // show no change.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime may recompose this function alone; the block captures
        // the original i and the three parameters so the rerun receives the same arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new ChatRecomposeBlock(i, 4, function1, function3, function12));
        }
    }

    /**
     * Provides a remembered file preview cache, the view model's cache state and five fixed
     * content options around content. The cache is built once per view model from the application
     * context. It is paired with an effect keyed on the view model and the cache.
     */
    public static final void ChatPanel(Composer composer, ContentLambda content, int i) {
        int i2;
        composer.startRestartGroup(-510631116);
        if ((i & 6) == 0) {
            i2 = BrowserHelpers.changedObjectFlagBit1(composer, content) | i;
        } else {
            i2 = i;
        }
        // Only the flag bits under mask 3 feed the skip decision here; requireTriple compares them
        // with 2 before the helper decides.
        if (LayoutHelpers.flagBit(composer, i2, UiHelpers.requireTriple(i2 & 3, 2))) {
            ProvidableCompositionLocal viewModelKey = ChatAgentScreens.viewModelKey;
            Composer composerImpl = (Composer) composer;
            HatchChatViewModel chatViewModel = HatchMessageHelpers.resolveChatViewModel(composerImpl, viewModelKey);
            CacheState cacheState = chatViewModel.cacheState;
            Context contextComposable = BrowserHelpers.getContext(composerImpl);
            boolean z = composer.changed(chatViewModel);
            Object readSlot = composerImpl.rememberedValue();
            if (z || readSlot == ComposerEmpty.EMPTY) {
                HatchChatClient chatClient = chatViewModel.client;
                HatchFilePreviewCache hatchFilePreviewCache = new HatchFilePreviewCache();
                readSlot = hatchFilePreviewCache;
                hatchFilePreviewCache.chatClient = chatClient;
                // The cache keeps the application context obtained from the composition's context
                // and registers itself with that same context below.
                Context applicationContext = hatchFilePreviewCache.appContext = contextComposable.getApplicationContext();
                hatchFilePreviewCache.scope = ComposeHelpers.scopeOf(new ParentJob(null, 0), ShareHandlerImpl.dispatcherOf(chatClient));
                hatchFilePreviewCache.lock = CollectionUtils2.newLock();
                hatchFilePreviewCache.pendingLoads = CollectionFactory.newCollection();
                hatchFilePreviewCache.failedLoads = CollectionFactory.newCollection();
                hatchFilePreviewCache.loadLimiter = new LoadLimiter(5);
                // None of these android.util.LruCache instances overrides sizeOf, so each limit
                // counts entries: 256 previews, 256 thumbnails, 512 sizes and 128 images. Putting
                // a 257th preview evicts the least recently used one.
                hatchFilePreviewCache.previewCache = new LruCache<>(256);
                hatchFilePreviewCache.thumbnailCache = new LruCache<>(256);
                hatchFilePreviewCache.sizeCache = new LruCache<>(512);
                hatchFilePreviewCache.imageCache = new LruCache<>(128);
                hatchFilePreviewCache.jobs = MapFactory.newConcurrentMap();
                // lets the cache react to memory pressure
                applicationContext.registerComponentCallbacks(hatchFilePreviewCache);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(readSlot);
            }
            boolean z1 = BrowserHelpers.changedEither(composer, chatViewModel, readSlot);
            Object readSlot2 = composerImpl.rememberedValue();
            // The effect is keyed on the view model and the cache instance, so building a new
            // cache also replaces its effect.
            LayoutHelpers.applyUnitLambda(composer, z1 || readSlot2 == ComposerEmpty.EMPTY ? EffectLambdas.create(composerImpl, chatViewModel, readSlot, 51) : readSlot2, readSlot);
            // Content runs with the cache state, the cache and the five ContentOption values
            // provided. i2 is shifted left three bits so content's flag group moves into the next
            // parameter position.
            CompositionHelpers.applyWrappedArray(composer, content,
                    new ProvidedValue[]{CacheStateLocals.state.provides(cacheState), HatchFilePreviewCacheKt.localCache.provides(readSlot),
                    HatchLocals.primaryOption.provides(ContentOption.PRIMARY), HatchLocals.secondaryOption.provides(ContentOption.SECONDARY),
                    HatchLocals.tertiaryOption.provides(ContentOption.TERTIARY), HatchLocals.quaternaryOption.provides(ContentOption.QUATERNARY),
                    HatchLocals.quinaryOption.provides(ContentOption.QUINARY)}, i2 << 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater receives the original i and content, so a recomposition of this scope
            // reruns ChatPanel with the same arguments.
            ChatPanelUpdater.update(i, 21, content, endRestartGroup);
        }
    }

    /**
     * Composes content either directly or inside a text-field environment. When z is false, or
     * when the lifecycle local reads true, content is invoked as is. Only when z is true and that
     * read is false is content wrapped and passed to provideTextField, together with the screen
     * state and a light flag taken from the environment.
     */
    public static final void ShowEmptyOrContent(Composer composer, ContentLambda content, int i, boolean z) {
        composer.startRestartGroup(1048673461);
        int i2;
        if ((i & 6) == 0) {
            // z's flag bits sit under mask 6 and content's under mask 48; the helpers fill them in
            // only when the caller left them at zero.
            i2 = BrowserHelpers.booleanFlags0(composer, z) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= BrowserHelpers.changedObjectFlagBit5(composer, content);
        }
        boolean z2 = false;
        ScopeUpdateScope endRestartGroup;
        int updateKey;
        if (LayoutHelpers.flagBit(composer, i2, UiHelpers.requireTriple(i2 & 19, 18))) {
            // Each branch opens a replaceable group with a different key, keeping the composition
            // of the z-true path apart from the z-false path.
            if (z) {
                composer.startReplaceableGroup(-1542115337);
                ProvidableCompositionLocal lifecycleKey = ChatAgentScreens.lifecycleKey;
                z2 = !HatchBridgeKt.readBoolean((Composer) composer, lifecycleKey);
            } else {
                composer.startReplaceableGroup(-560933954);
            }
            Composer composerImpl = (Composer) composer;
            UiComposerImpl.endGroup(composerImpl, false);
            // As a trace, z false leaves z2 false, so this branch runs; z true with the lifecycle
            // read false gives z2 true and falls through to the wrapped path.
            if (!z2) {
                composer.startReplaceableGroup(-560885713);
                // Shifting i2 right by three bits drops z's flag group, so content's bits come
                // first.
                HatchMessageHelpers.invokeAndFinish(composerImpl, composer, content, i2 >> 3, false);
                // This path ends its own restart group and returns early with update key 4, while
                // the wrapped and skipped paths share the end of the function with key 5.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    updateKey = 4;
                    ToggleUpdater.update(i, updateKey, content, endRestartGroup, z);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-560856883);
            UiComposerImpl.endGroup(composerImpl, false);
            ScreenState screenState = HatchBridgeKt.readScreenState(composerImpl);
            // The light flag is the inverse of the environment's isDark, so a dark environment
            // passes false.
            boolean z3 = !BrowserHelpers.getBrowserEnvironment(composerImpl).isDark;
            EnvironmentLocals.provideTextField(composer, screenState, ComposableHelpers.composableLambda(composer, LambdaDispatcher4.wrapContent(content, 25), -1765146963), 384, 0, z3);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        updateKey = 5;
        ToggleUpdater.update(i, updateKey, content, endRestartGroup, z);
    }
}
