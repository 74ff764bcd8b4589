/*
 * Renders a card for a shared avatar as a full-width column. It holds a clickable 220-high area
 * that draws the avatar, a footer row with the subtitle and a caption showing imageUrl, and an
 * action card with the title and onClick. The corner shapes use the message style's radii, so the
 * image and the footer each take a small radius in one corner. Each nested layout captures hash,
 * node and composed modifier, then reuses the column's setters, and the nodes close in reverse
 * order.
 */
package app.messaging;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.meta.hatch.model.AvatarSharePresentationData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AvatarShareCard {
    public static final void Render(Composer composer, Modifier modifier, AvatarSharePresentationData data, Function0 onClick, int changed, int defaults) {
        Modifier currentModifier = modifier;
        // hasAction is computed before the group opens. It is passed as the enabled flag to the
        // clickable, to both endNodeGroup calls, to the action card and to endNodeWith.
        boolean hasAction = RuntimeHelpers.computeHasAction(data, onClick);
        composer.startRestartGroup(1601993346);
        int dirty;
        if ((changed & 6) == 0) {
            // Bits 6 of changed belong to data and are compared only when the caller left them
            // unsettled.
            dirty = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, data, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit5(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        // The body runs unless the dirty mask shows every parameter unchanged and the composer can
        // skip.
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskEleven(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            AppColors appColors = ThemeProvider.colors(composer);
            ProvidableCompositionLocal styleKey = EnvironmentLocals.messageStyle;
            Composer composerImpl = (Composer) composer;
            MessageStyle messageStyle = (MessageStyle) ComposeHelpers.getResultFromState(composerImpl, styleKey);
            float largeRadius = messageStyle.largeRadius;
            float smallRadius = messageStyle.smallRadius;
            // For example, largeRadius 16 and smallRadius 4 give image corners (16, 16, 16, 4) and
            // footer corners (4, 16, 16, 16).
            MessageShape imageShape = DimensionDp.corners(largeRadius, largeRadius, largeRadius, smallRadius);
            MessageShape footerShape = DimensionDp.corners(smallRadius, largeRadius, largeRadius, largeRadius);
            Modifier fillWidth = Modifiers.fillWidth;
            Modifier filledModifier = currentModifier.then(fillWidth);
            VerticalAlignment top = AlignmentTokens.top;
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(InnerColors.secondaryArrangement(), composer, top);
            int hash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentNode = UiComposerImpl.currentLocals(composerImpl);
            Modifier composedModifier = ModifierCompositor.materialize(composer, filledModifier);
            Function0 constructor = ColorDefaults.constructor;
            // An applier is required before nodes are emitted. Without one, this path always
            // throws.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, constructor);
            NodeSetter measurePolicySetter = NodeUpdater.applyPolicy(composer, columnPolicy);
            NodeSetter localsSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter hashSetter = LayoutHelper.setLocals(composer, currentNode, localsSetter, hash);
            Function1 setModifier = ColorDefaults.setModifier;
            NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, composedModifier, setModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The image box is 220 high, fills the width, has alpha 1 and is clipped to the image
            // shape before its background is drawn.
            Modifier imageModifier = ClipModifiers.clip(ModifierAlpha.alpha(Modifiers.height(emptyModifier, 220.0F).then(fillWidth), 1.0F), imageShape);
            long defaultColor = appColors.defaultColor;
            ShapeProvider rectangle = ShapeDefaults.rectangle;
            String title = data.title;
            // The clickable is labelled with the title and enabled only when hasAction is true.
            Modifier clickableImage = Clickables.clickableLabeled(CardShapeUtils.background(imageModifier, rectangle, defaultColor), title, onClick, 0, hasAction);
            int dataFlags = dirty & 14;
            // dataChanged is 1 when the caller marked data as different (== 4), or when data was
            // uncertain (bit 8) and its instance changed. This rebuilds the semantics lambda.
            int dataChanged = dataFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(data)) ? 0 : 1;
            Object semanticsSlot = composerImpl.rememberedValue();
            Modifier imageBox = LayoutHelpers.semantics(clickableImage, dataChanged != 0 || semanticsSlot == ComposerEmpty.EMPTY ? HatchDispatchFunction2.remember(composerImpl, data, 90) : semanticsSlot, false);
            MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
            int boxHash = LayoutHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap boxNode = UiComposerImpl.currentLocals(composerImpl);
            Modifier composedBox = ModifierCompositor.materialize(composer, imageBox);
            UiHelpers2.createNode(composer, composerImpl, constructor);
            LayoutHelper.set(composer, boxPolicy, measurePolicySetter);
            LayoutHelper.set(composer, boxNode, localsSetter);
            NodeUpdater.setHash(composer, setModifier, hashSetter, boxHash);
            LayoutHelper.set(composer, composedBox, modifierSetter);
            // dataFlags forwards data's change bits, and 0x30 marks the modifier slot static for
            // the avatar renderer.
            HatchMessageHelpers.avatarRenderer(composerImpl).renderAvatar(composer, Modifiers.fillSize, data, dataFlags | 0x30);
            // Closes the image box before the footer row opens.
            UiComposerImpl.endGroup(composerImpl, hasAction);
            Modifier footerModifier = ClipModifiers.clip(PaddingModifier.padding(fillWidth, 0.0F, 0.0F, 32.0F, 0.0F), footerShape);
            ColorOverride colorOverride = HatchBridge.colorOverride(composerImpl);
            // The footer background uses the override color when an override is present, and the
            // theme surface otherwise.
            Modifier footerBackground = PaddingModifier.paddingDefault(CardShapeUtils.background(footerModifier, rectangle, colorOverride != null ? colorOverride.color : appColors.surface));
            MeasurePolicy footerPolicy = ColumnLayouts.rowPolicy(InnerColors.primaryArrangement(), composer, top);
            int footerHash = LayoutHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap footerNode = UiComposerImpl.currentLocals(composerImpl);
            Modifier composedFooter = ModifierCompositor.materialize(composer, footerBackground);
            UiHelpers2.createNode(composer, composerImpl, constructor);
            LayoutHelper.set(composer, footerPolicy, measurePolicySetter);
            LayoutHelper.set(composer, footerNode, localsSetter);
            NodeUpdater.setHash(composer, setModifier, hashSetter, footerHash);
            LayoutHelper.set(composer, composedFooter, modifierSetter);
            // A nested row inside the footer holds the subtitle text and the caption.
            MeasurePolicy textPolicy = ColumnLayouts.rowPolicy(InnerColors.secondaryArrangement(), composer, top);
            int textHash = LayoutHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap textNode = UiComposerImpl.currentLocals(composerImpl);
            Modifier composedText = ModifierCompositor.materialize(composer, emptyModifier);
            UiHelpers2.createNode(composer, composerImpl, constructor);
            LayoutHelper.set(composer, textPolicy, measurePolicySetter);
            LayoutHelper.set(composer, textNode, localsSetter);
            NodeUpdater.setHash(composer, setModifier, hashSetter, textHash);
            LayoutHelper.set(composer, composedText, modifierSetter);
            String subtitle = data.subtitle;
            TextContent2.text(composer, ThemeProvider.typography(composer).bodyStyle, subtitle);
            TextContent2.caption(composer, data.imageUrl);
            // Closes the inner text row, leaving the footer row open.
            UiComposerImpl.endGroup(composerImpl, hasAction);
            // dirty << 9 & 0xe000 moves onClick's bits from the 0x70 range up to 0xe000. For
            // example, 0x30 becomes 0x6000.
            ActionCardContent.SimpleActionCard(composer, null, title, onClick, 0.0F, 0, 24576, dirty << 9 & 0xe000, 16366, false, hasAction, false);
            // Closes the remaining open nodes. The returned modifier is what the restart lambda
            // captures.
            currentModifier = ScopeHelpers.endNodeWith(composerImpl, currentModifier, hasAction);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers recomposition with onClick, data, the resolved modifier and the original
            // changed and defaults values.
            LayoutHelpers.updateScope(scopeUpdate, new HatchComposeLambda3(onClick, data, currentModifier, changed, defaults, 38));
        }
    }
}
