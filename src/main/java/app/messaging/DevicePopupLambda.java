/*
 * Draws a device popup anchored to a rectangle: a full-size scrim that calls onDismiss when
 * tapped, with a card on top showing the device identity, followed by a settings group with
 * open-settings and remove actions. Horizontal position and width come from the anchor bounds, the
 * theme corner radius and a 12 dp card padding. Vertical position starts at the anchor top. Once
 * both heights in the FloatSink delegates are above zero, it is clamped between the system bar
 * insets. Both delegates are also handed to callbacks attached through ModifierHooks.onPlaced on
 * the container and the card block.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class DevicePopupLambda extends Lambda implements Functions14 {
    public final BrowserSettings $density;
    public final BringIntoViewRequest $bounds;
    public final Modifier $modifier;
    /**
     * Container and card heights in pixels; a value of 0 or less counts as not yet measured.
     */
    public final FloatSink $containerHeightPx$delegate;
    public final FloatSink $blockHeightPx$delegate;
    public final BrowserEnvironment $colors;
    public final Function0<Unit> $onDismiss;
    public final boolean $isWearable;
    public final Function0<Unit> $onOpenSettings;
    public final Function0<Unit> $onRemove;
    public final FileInfoHolder $device;
    public final String $displayName;

    public DevicePopupLambda(FloatSink containerHeightPx, FloatSink blockHeightPx, Modifier modifier, BringIntoViewRequest bounds, BrowserSettings density, BrowserEnvironment colors, FileInfoHolder device, String displayName, Function0<Unit> onDismiss, Function0<Unit> onOpenSettings, Function0<Unit> onRemove, boolean isWearable) {
        super(2);
        this.$density = density;
        this.$bounds = bounds;
        this.$modifier = modifier;
        this.$containerHeightPx$delegate = containerHeightPx;
        this.$blockHeightPx$delegate = blockHeightPx;
        this.$colors = colors;
        this.$onDismiss = onDismiss;
        this.$isWearable = isWearable;
        this.$onOpenSettings = onOpenSettings;
        this.$onRemove = onRemove;
        this.$device = device;
        this.$displayName = displayName;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changedFlags = CollectionFactory.unboxInt(changedObject);
        // The low two bits of the changed value decide whether this pass composes; otherwise
        // skipToGroupEnd keeps the previous content.
        if (LayoutHelpers.flagBit(composer, changedFlags, BrowserHelpers.isNotTwoFlag(changedFlags & 3))) {
            CompositionLocalRef localView = AndroidCompositionLocals_androidKt.getLocalView();
            Composer composerImpl = (Composer) composer;
            // The hosting view's parent supplies a Window only when it is a WindowProvider; any
            // other parent leaves window null, and the effect below is still applied with that
            // null key.
            ViewParent parent = ((View) ComposerHelpers.consume(composerImpl, localView)).getParent();
            boolean hasWindowProvider = parent instanceof WindowProvider;
            Window window = null;
            if (hasWindowProvider) {
                WindowProvider windowProvider = (WindowProvider) parent;
                if (windowProvider != null) {
                    window = windowProvider.getWindow();
                }
            }
            boolean windowChanged = composer.changed(window);
            Object windowEffect = composerImpl.rememberedValue();
            // The window effect is rebuilt when the window changes or the slot is still empty, and
            // is reused otherwise.
            LayoutHelpers.applyUnitLambda(composer, windowChanged || windowEffect == ComposerEmpty.EMPTY ? HatchActionLambda.createInScope(composerImpl, window, 36) : windowEffect, window);
            Scope scope = Locals.localsOf(composer).scope;
            int topInset = scope.topInset(this.$density);
            int bottomInset = scope.bottomInset(this.$density);
            float edgePadding = this.$density.dpToPx(16.0f);
            float cardPadding = this.$density.dpToPx(12.0f);
            composer.startReplaceableGroup(-506166047);
            // The corner radius comes from the theme shape, read inside its own replaceable group,
            // and is converted to pixels.
            float cornerRadius = this.$density.dpToPx(IdHostStatusBar.rememberSnowfallColors(composer).shape.radius);
            UiComposerImpl.endGroup(composerImpl, false);
            BringIntoViewRequest bounds = this.$bounds;
            float left = bounds.left;
            // The card is inset from the anchor by the corner radius and widened back by the card
            // padding on each side. At one pixel per dp, with left 100, right 500, radius 24 and
            // padding 12, popupX is 112 and popupWidth is 376. The card therefore spans 112 to
            // 488, and content inside its 12 padding starts at 124, the anchor left plus the
            // radius.
            float popupX = left + cornerRadius - cardPadding;
            float popupWidth = bounds.right - left - cornerRadius * 2.0f + 2.0f * cardPadding;
            boolean measured = this.$containerHeightPx$delegate.value() > 0 && this.$blockHeightPx$delegate.value() > 0;
            float minY = topInset + edgePadding;
            // maxY leaves room for the whole card above the bottom inset and edge padding. With
            // top inset 60, edge 16, container 1000, bottom inset 40 and card 300, minY is 76 and
            // maxY is 644.
            float maxY = this.$containerHeightPx$delegate.value() - bottomInset - edgePadding - this.$blockHeightPx$delegate.value();
            float popupY = this.$bounds.top;
            // Once both heights are known, keep the popup between the system bar insets.
            if (measured) {
                // If the card is taller than the space, maxY falls below minY and the upper bound
                // becomes minY, so the card pins to the top limit instead of being clamped with
                // inverted bounds. In the example above, an anchor top of 900 lands at 644.
                popupY = MathUtils.clampFloat(popupY, minY, maxY < minY ? minY : maxY);
            }
            Modifier fillParent = Modifiers.fillParent;
            Modifier filled = this.$modifier.then(fillParent);
            FloatSink containerHeight = this.$containerHeightPx$delegate;
            Object containerCallback = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The container callback wraps the container-height delegate and is built only while
            // the slot is empty, then reused on every later pass.
            Modifier placed = ModifierHooks.onPlaced(filled, (Function1) (containerCallback == empty ? HatchActionLambda.createInScope(composerImpl, containerHeight, 37) : containerCallback));
            BrowserEnvironment colors = this.$colors;
            BrowserSettings density = this.$density;
            FloatSink blockHeight = this.$blockHeightPx$delegate;
            Alignment center = AlignmentTokens.center;
            MeasurePolicy boxPolicy = AlignmentSpecs.alignmentFor(center, false);
            int boxKeyHash = LayoutHelpers.currentHash(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierChain.resolve(composer, placed);
            Function0 nodeFactory = ColorDefaults.noop;
            // Composing a node needs an applier; without one, an error is reported and an
            // exception is thrown before any node starts.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            // The policy, locals, hash and modifier setters made for the outer box are reused for
            // the row and card nodes below.
            Functions14 policySetter = NodeUpdater.applyPolicy(composer, boxPolicy);
            Functions14 localsSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            Functions14 hashSetter = NodeUpdater.applyLocals(composer, boxLocals, localsSetter, boxKeyHash);
            Function1 nodeUpdate = ColorDefaults.nodeUpdate;
            Functions14 modifierSetter = NodeUpdater.applyModifier(composer, boxModifier, nodeUpdate);
            Modifier.Companion companion = Modifier.Companion;
            long scrimColor = colors.primaryColor;
            FrameBinder shape = ProviderHolder6.provider;
            Modifier scrim = CardShapeUtils.background(fillParent, shape, scrimColor);
            // Full-size scrim that dismisses the popup when clicked.
            Object interactionSource = composerImpl.rememberedValue();
            // The scrim's interaction source is remembered once and kept across recompositions.
            AlignmentSpecs.layoutBox(composer, ClickableModifiers.clickable(null, (AnchorAnimator) SlotHelpers.rememberIfEmpty(composerImpl, interactionSource, empty, interactionSource), scrim, LayoutHelpers.fromInt(0), null, this.$onDismiss, true), 0);
            boolean offsetChanged = UiHelpers2.changedWithFlag(composer, popupY, composer.changed(popupX));
            Object offset = composerImpl.rememberedValue();
            // The offset lambda is rebuilt whenever popupX or popupY changes, so a new clamp
            // result moves the card.
            if (offsetChanged || offset == empty) {
                offset = new SizeConvertLambda(popupX, popupY, 1);
                composerImpl.updateRememberedValue(offset);
            }
            Modifier positioned = Modifiers.size(OffsetModifiers.offset(companion, (Function1) offset), density.toDpSize(popupWidth));
            boolean measuredChanged = composer.changed(measured);
            Object visibility = composerImpl.rememberedValue();
            // The visibility modifier is keyed on measured and rebuilt when it flips, so the
            // card's appearance depends on whether both heights are known.
            Modifier shown = ModifierSelector.select(positioned, measuredChanged || visibility == empty ? ToggleAction.create(composerImpl, 15, measured) : visibility);
            Object blockCallback = composerImpl.rememberedValue();
            // This callback wraps the card-height delegate, the second input to the measured
            // check.
            Modifier blockModifier = ModifierHooks.onPlaced(shown, (Function1) (blockCallback == empty ? HatchActionLambda.createInScope(composerImpl, blockHeight, 38) : blockCallback));
            MeasurePolicy rowPolicy = ComposeNodes.rowPolicy(ArrangementTokens.start(), composer);
            int rowKeyHash = LayoutHelpers.currentSlot(composerImpl);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierChain.resolve(composer, blockModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, rowPolicy, policySetter);
            NodeUpdater.set(composer, rowLocals, localsSetter);
            NodeUpdater.setHash(composer, nodeUpdate, hashSetter, rowKeyHash);
            NodeUpdater.set(composer, rowModifier, modifierSetter);
            Modifier fillWidth = Modifiers.fillWidth;
            // This 12 padding matches cardPadding, which is why popupX subtracts it.
            Modifier card = PaddingModifier.padding(CardShapeUtils.background(ModifierFactory.of(fillWidth), shape, colors.backgroundColor), 12.0f);
            MeasurePolicy cardPolicy = AlignmentSpecs.alignmentFor(center, false);
            int cardKeyHash = LayoutHelpers.currentSlot(composerImpl);
            CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardModifier = ModifierChain.resolve(composer, card);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, cardPolicy, policySetter);
            NodeUpdater.set(composer, cardLocals, localsSetter);
            NodeUpdater.setHash(composer, nodeUpdate, hashSetter, cardKeyHash);
            NodeUpdater.set(composer, cardModifier, modifierSetter);
            DeviceSettingsSections.IdContent(composer, fillWidth, this.$device, this.$displayName, null, null, 384, 24);
            // Three startNode calls open the box, the row and the card. The three
            // setFlag(composerImpl, true) calls that follow keep that count matched; the first
            // comes right after IdContent and before DeviceSettingsGroup.
            UiComposerImpl.endGroup(composerImpl, true);
            DeviceSettingsSections.DeviceSettingsGroup(composer, null, this.$onOpenSettings, this.$onRemove, 0, 8, this.$isWearable);
            UiComposerImpl.endGroup(composerImpl, true);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
