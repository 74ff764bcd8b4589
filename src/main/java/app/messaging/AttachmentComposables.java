/*
 * Loads and shows a preview for a string key. rememberAttachmentStore keeps a loader tied to the
 * application context plus a state slot, and launches a LoadEffect built from the loader,
 * environment, state and key. AttachmentPreview reads that state and draws one of three things:
 * the loaded content, the key text for an error or unavailable result, or a spinner while the
 * state is null. It also draws a clickable badge, and both the card and the badge call the same
 * handler. AttachmentProvider wraps arbitrary content in four composition locals, one of which is
 * a content renderer built from its arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class AttachmentComposables {
    /**
     * Returns the current value of a remembered state that starts as null, so callers get null
     * until the state is set. A new state, null again, is created whenever the environment or the
     * key changes.
     */
    public static final AttachmentPreviewState rememberAttachmentStore(ComposeNetworkState composeNetworkState,
            String str, int changed) {
        Preconditions.checkNotNull(str);
        ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerCore composerCore = (ComposerCore) composeNetworkState;
        Context context = IteratorUtil.currentContext(composerCore, contextKey);
        Object environment = GroupUtil.currentValue(composerCore, EnvironmentLocals.ENVIRONMENT);
        boolean contextChanged = composeNetworkState.changed(context);
        Object loader = ComposerCore.nextSlot(composerCore);
        // The loader is recreated only when the context changes
        if (contextChanged || loader == ComposerEmpty.VALUE) {
            Preconditions.checkNotNull(context);
            AttachmentLoader attachmentLoader = new AttachmentLoader();
            loader = attachmentLoader;
            // Only the application context is kept in the loader, not the composition's own
            // context.
            attachmentLoader.context = context.getApplicationContext();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ComposerCore.updateSlot(composerCore, loader);
        }
        // Decodes the caller's bits for str. If changed & 14 is 0, keyFlags is 6 and the composer
        // is asked. If it is 2, keyFlags is 4 and keyChanged is false. If it is 4, keyFlags is 2
        // and keyChanged is true.
        int keyFlags = (changed & 14) ^ 6;
        boolean keyChanged;
        if (keyFlags <= 4 || !composeNetworkState.changed(str)) {
            keyChanged = (changed & 6) == 4;
        } else {
            keyChanged = true;
        }
        boolean stateStale = MapperUtil.changedOr(composeNetworkState, environment, keyChanged);
        Object stateSlot = ComposerCore.nextSlot(composerCore);
        MutableState state = (MutableState) (stateStale || stateSlot == ComposerEmpty.VALUE
                ? StateFactory.mutableState(composerCore, null)
                : stateSlot);
        // The effect is rebuilt when the environment, state or loader changes, or when str changes
        // by the same test as above; otherwise the stored effect is reused.
        boolean effectStale = GroupUtil.changedAny(composeNetworkState, environment,
                GroupUtil.changedBoth(composeNetworkState, state, loader),
                keyFlags > 4 && composeNetworkState.changed(str) || (changed & 6) == 4);
        Object effect = ComposerCore.nextSlot(composerCore);
        if (effectStale || effect == ComposerEmpty.VALUE) {
            effect = new LoadEffect(loader, environment, state, str, null, 3);
            ComposerCore.storeSlot(composerCore, effect);
        }
        // The effect is launched with str, environment and loader as its keys.
        NodeUtil.launchEffect(composeNetworkState, effect, str, environment, loader);
        return (AttachmentPreviewState) state.getValue();
    }

    /**
     * Draws a card between 150 and 400 wide with 12-radius corners. str is the key to load and
     * also the text shown on error, str2 is the badge label, str3 is the spinner's description,
     * and function0 runs on a click. When disabled, nothing is loaded, so the card shows the
     * spinner, card clicks are off and no badge is drawn.
     */
    public static final void AttachmentPreview(ComposeNetworkState composeNetworkState, Modifier modifier, String str,
            String str2, String str3, Function0 function0, int changed, int defaults, boolean disabled) {
        Modifier currentModifier = modifier;
        MultiChecks.checkAll(0, str, str2, str3);
        Preconditions.checkFunctionNotNull(function0);
        composeNetworkState.startRestartGroup(-150329541);
        int dirty;
        // Each parameter has its own bit group: 6 for str, 48 for disabled, 384 for str2, 3072 for
        // str3, 24576 for modifier and 196608 for function0. A group is filled from the composer
        // only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = IteratorUtil.changedStableFlagBit1(composeNetworkState, str) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HatchMessageHelpers.pickFlag32Or16Bool(composeNetworkState, disabled);
        }
        if ((changed & 384) == 0) {
            dirty |= IteratorUtil.changedStableFlagBit8(composeNetworkState, str2);
        }
        if ((changed & 3072) == 0) {
            dirty |= IteratorUtil.changedStableFlagBit11(composeNetworkState, str3);
        }
        // Bit 16 of defaults marks modifier as omitted, so its group is set to 24576 without
        // asking, and EMPTY is used.
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= IteratorUtil.changedStableFlagBit14(composeNetworkState, modifier);
        }
        if ((changed & 196608) == 0) {
            dirty |= HatchMessageHelpers.pickFlag131072Or65536Object(composeNetworkState, function0);
        }
        if (MapperUtil.shouldExecute(composeNetworkState, dirty, NodeUtil.shouldRecomposeWide(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal environmentKey = EnvironmentLocals.ENVIRONMENT;
            ComposerCore composerCore = (ComposerCore) composeNetworkState;
            BrowserEnvironment browserEnvironment = IteratorUtil.currentEnvironment(composerCore, environmentKey);
            Object res = HatchMessageHelpers.resolveLocalObject(composerCore);
            BrowserEvents browserEvents = IteratorUtil.currentEvents(composerCore);
            AttachmentPreviewState previewState = null;
            // Separate keys keep the slots remembered by rememberAttachmentStore apart from the
            // disabled branch, so toggling disabled does not mix them.
            if (disabled) {
                composeNetworkState.startReplaceGroup(1183899970);
            } else {
                composeNetworkState.startReplaceGroup(1562211320);
                // Only str's bits are handed over, and rememberAttachmentStore decodes them as its
                // key's bits.
                previewState = rememberAttachmentStore(composeNetworkState, str, dirty & 14);
            }
            ComposerCore.endGroup(composerCore, false);
            Modifier clipped = Boxing.clipRadius(
                    Modifiers.widthIn(MapperUtil.baseModifier(currentModifier), 150.0F, 400.0F), 12.0F);
            long cardBackground = browserEnvironment.cardBackground;
            ShapeType rectangle = RectangleShapes.RECTANGLE;
            Modifier card = CardShapeUtils.background(clipped, rectangle, cardBackground);
            IndicationStyle indication = MapperUtil.indication(0);
            boolean handlerChanged = composeNetworkState.changedInstance(res);
            // Masks function0's group: 458752 covers 196608 plus the bit above it. The click
            // lambda is rebuilt when the resolved handler is a different instance or these bits
            // equal 131072; otherwise it is taken from the slot.
            int clickFlags = dirty & 458752;
            boolean clickChanged = handlerChanged | CollectionFactory.same(clickFlags, 131072);
            Object clickSlot = ComposerCore.nextSlot(composerCore);
            Modifier clickable = Clickables.clickable(card, indication,
                    (Function0) (clickChanged || clickSlot == ComposerEmpty.VALUE
                            ? ClickLambda.create(composerCore, res, function0, 83)
                            : clickSlot),
                    !disabled);
            MeasurePolicy boxPolicy = MapperUtil.boxPolicy(false);
            int keyHash = GroupUtil.keyHash(composerCore);
            CompositionLocalMap locals = ComposerCore.currentLocals(composerCore);
            Modifier materialized = ModifierCompositor.materialize(composeNetworkState, clickable);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (composerCore.applier == null) {
                ApplierCheck.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeUtil.createNode(composeNetworkState, composerCore, constructor);
            NodeUpdates.setNode(composeNetworkState, boxPolicy, locals, materialized, keyHash);
            OnboardingColors boxScope = OnboardingColors.INSTANCE;
            ComposeModifier scopeModifier;
            // LoadedState content fills the card. ErrorState or UnavailableState.INSTANCE shows
            // str in medium weight and messageColor with 12 padding. A null state, meaning not yet
            // set or disabled, shows a centred spinner. Any other state type throws through
            // unexpectedBranch.
            if (previewState instanceof LoadedState) {
                composeNetworkState.startReplaceGroup(1515715827);
                PreviewContent content = ((LoadedState) previewState).content;
                scopeModifier = Modifier.Companion;
                PreviewRenderer.render(composeNetworkState, boxScope.matchParentSize(scopeModifier), content, 0, 0);
                ComposerCore.endGroup(composerCore, false);
            } else if (previewState != null) {
                if (!(previewState instanceof ErrorState) && !previewState.equals(UnavailableState.INSTANCE)) {
                    throw IteratorUtil.unexpectedBranch(composeNetworkState, composerCore, 1515714181, false);
                }
                scopeModifier = MapperUtil.startGroupModifier(composeNetworkState, -257016485);
                Modifier padded = PaddingModifier.padding(boxScope.matchParentSize(scopeModifier), 12.0F);
                TextStyleSpec bodyStyle = browserEvents.bodyStyle;
                long messageColor = browserEnvironment.messageColor;
                // OR-ing in dirty & 14 forwards str's change bits along with the fixed flags.
                TextComposable.styledText(composeNetworkState, padded,
                        TextStyleSpec.copyWith(bodyStyle, FontWeights.MEDIUM, null, 16777182, messageColor), str, 2,
                        20, 1597440 | (dirty & 14), 936);
                ComposerCore.endGroup(composerCore, false);
            } else {
                scopeModifier = MapperUtil.startGroupModifier(composeNetworkState, 1515718770);
                Modifier centered = Modifiers.wrapContent(boxScope.align(AlignmentTokens.CENTER, scopeModifier));
                // The spinner's description semantics are rebuilt when thirdParamChanged reports a
                // change in dirty or the slot is empty.
                boolean descriptionChanged = NodeUtil.thirdParamChanged(dirty);
                Object descriptionSlot = ComposerCore.nextSlot(composerCore);
                LoadingSpinner.show(composeNetworkState,
                        MapperUtil.semanticsModifier(centered,
                                descriptionChanged || descriptionSlot == ComposerEmpty.VALUE
                                        ? DescriptionSemantics.forLoading(composerCore, str3, 34)
                                        : descriptionSlot,
                                false),
                        0, 0);
                ComposerCore.endGroup(composerCore, false);
            }
            if (!disabled) {
                composeNetworkState.startReplaceGroup(1515744307);
                // The badge sits at the top end with 8 padding, 8-radius corners and the card
                // background at 0.85 alpha. Its click lambda follows the card's rebuild rule but
                // is stored in its own slot.
                Modifier badge = CardShapeUtils.background(
                        Boxing.clipRadius(
                                PaddingModifier.padding(boxScope.align(AlignmentTokens.TOP_END, scopeModifier), 8.0F),
                                8.0F),
                        rectangle, ColorUtil.withAlpha(0.85F, cardBackground));
                boolean badgeClickChanged = composeNetworkState.changedInstance(res)
                        | CollectionFactory.same(clickFlags, 131072);
                Object badgeClickSlot = ComposerCore.nextSlot(composerCore);
                // (dirty >> 6) & 14 moves str2's bits down to the low group, e.g. 384 >> 6 = 6.
                TextComposable.clickableText(composeNetworkState,
                        PaddingModifier.padding(Clickables.clickable(badge, null,
                                (Function0) (badgeClickChanged || badgeClickSlot == ComposerEmpty.VALUE
                                        ? ClickLambda.create(composerCore, res, function0, 84)
                                        : badgeClickSlot),
                                true), 10.0F, 6.0F),
                        BrowserEnvironment.labelStyle(browserEvents.bodyStyle, browserEnvironment), str2,
                        (dirty >> 6) & 14);
            } else {
                composeNetworkState.startReplaceGroup(-255738355);
            }
            GroupUtil.endLayout(composerCore, false);
        } else {
            composeNetworkState.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composeNetworkState.endRestartGroup();
        if (scope != null) {
            // Reruns AttachmentPreview with the original arguments, including disabled.
            MapperUtil.updateScope(scope,
                    new ToggleRowLambda(currentModifier, function0, str, str2, str3, changed, defaults, 0, disabled));
        }
    }

    /**
     * Provides four locals around content: a renderer built from str, str3 and the current
     * ProviderLocals.SOURCE value, the primary and secondary style defaults, and a rich content
     * lambda.
     */
    public static final void AttachmentProvider(ComposeNetworkState composeNetworkState, String str, String str2,
            String str3, ComposeBlock content, int changed) {
        Preconditions.checkParameterNotNull(str, 0);
        ParamChecks.checkTwo(str2, 1, str3);
        Preconditions.checkParameterNotNull(content, 3);
        composeNetworkState.startRestartGroup(-1665927962);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = IteratorUtil.changedStableFlagBit1(composeNetworkState, str) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= IteratorUtil.changedStableFlagBit8(composeNetworkState, str3);
        }
        if ((changed & 3072) == 0) {
            dirty |= IteratorUtil.changedObjectFlagBit11(composeNetworkState, content);
        }
        if (MapperUtil.shouldExecute(composeNetworkState, dirty, StringUtils2.differs(dirty & 1155, 1154))) {
            LocalBinding[] bindings = new LocalBinding[4];
            Object source = IteratorUtil.readLocal(ProviderLocals.SOURCE, composeNetworkState);
            bindings[0] = HatchLocals.CONTENT_RENDERER.provides(ComposableHelpers.create(composeNetworkState,
                    new PermissionSectionContent(str, str3, 1, source), -1551233057));
            bindings[1] = HatchLocals.PRIMARY_STYLE.provides(StyleDefaults.PRIMARY);
            bindings[2] = HatchLocals.SECONDARY_STYLE.provides(StyleDefaults.SECONDARY);
            bindings[3] = HatchLocals.RICH_CONTENT.provides(new HatchRichContentLambda(5));
            // dirty >> 6 shifts content's bits from mask 3072 down to 48, e.g. 3072 >> 6 = 48.
            LayoutUtil.provideLocals(composeNetworkState, content, bindings, dirty >> 6);
        } else {
            composeNetworkState.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composeNetworkState.endRestartGroup();
        if (scope != null) {
            MapperUtil.updateScope(scope, new ProviderRestartLambda(str, str2, str3, content, changed));
        }
    }
}
