/*
 * Lays out a full-width column holding an optional tinted icon, a title, and an optional subtitle
 * and detail line, all styled from the current theme tokens. title is required. modifier, icon,
 * iconTint, subtitle and detail are defaulted by bits 2, 4, 8, 0x10 and 0x20 of $default. The
 * change fields of all six arguments are merged into $dirty, and anySixChanged over them feeds the
 * execute check. An absent optional part still opens an empty replace group, so the group
 * structure is the same whichever parts are shown.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

// === app.messaging.LabeledText
public abstract class LabeledText {
    public static final void LabeledText(Composer $composer, Modifier modifier, String title, String icon, String subtitle, String detail, int $changed, int $default, long iconTint) {
        Modifier modifier2 = modifier;
        String icon2 = icon;
        String subtitle2 = subtitle;
        String detail2 = detail;
        NullChecks.requireParameter(title, 0);
        $composer.startRestartGroup(1722699256);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.slot0Changed($composer, title) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.slot1Changed($composer, modifier);
        }
        int iconDefault = $default & 4;
        if (iconDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ChangeBits.slot2Changed($composer, icon);
        }
        int tintDefault = $default & 8;
        if (tintDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            // iconTint is a long, so its change is read straight from the composer and converted
            // into slot 3's field bits.
            $dirty |= LayoutHelpers.slot3Bits($composer.changed(iconTint) ? 1 : 0);
        }
        int subtitleDefault = $default & 0x10;
        if (subtitleDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= ChangeBits.slot4Changed($composer, subtitle);
        }
        int detailDefault = $default & 0x20;
        // 196608 is 0x30000, the full field of slot 5. It is used as-is when detail is defaulted
        // and replaced by the measured field otherwise.
        int detailBits = 196608;
        if (detailDefault == 0) {
            if (($changed & 0x30000) == 0) {
                detailBits = ChangeBits.slot5Changed($composer, detail);
                $dirty |= detailBits;
            }
        } else {
            $dirty |= detailBits;
        }
        if (ComposerSupport.shouldExecute($composer, $dirty, BrowserHelpers.anySixChanged($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // shownDetail stays null when detail is defaulted, and a null value later leaves out
            // the detail line.
            String shownDetail = null;
            if (iconDefault != 0) {
                icon2 = null;
            }
            if (tintDefault != 0) {
                // A defaulted tint becomes ColorConstants.UNSPECIFIED rather than a concrete
                // color.
                iconTint = ColorConstants.UNSPECIFIED;
            }
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (detailDefault == 0) {
                shownDetail = detail2;
            }
            ThemeValues tokens = ThemeTokens.current($composer);
            FillModifier fillWidth = FillModifiers.WIDTH;
            // Full-width fill is chained after the caller's modifier, and the result is wrapped to
            // content height.
            Modifier columnModifier = Modifiers.wrapHeight(modifier2.then(fillWidth));
            MeasurePolicy policy = LayoutHelpers.defaultColumnPolicy($composer, 0);
            Composer state = (Composer) $composer;
            int keyHash = LayoutHelpers.compositeKeyHash(state);
            CompositionLocalMap locals = state.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize($composer, columnModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // Without an applier the node cannot be inserted, so composition stops here with an
            // exception.
            if (state.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The node is created first. It then receives the measure policy, the local map, the
            // materialized modifier and the composite key hash.
            UiHelpers2.createNode($composer, state, factory);
            LayoutNodeUpdater.update($composer, policy, locals, materialized, keyHash);
            if (icon2 == null) {
                $composer.startReplaceGroup(-832645257);
            } else {
                // $dirty >> 6 & 0x70 moves iconTint's field (bits 10 to 12) into the icon call's
                // second slot; a defaulted tint's 0xc00 becomes 0x30.
                TintedIcon.show($composer, Modifiers.padding(ComposerSupport.startGroupWithModifier($composer, -832645256), 0.0F, 0.0F, 0.0F, 12.0F), icon2, $dirty >> 6 & 0x70 | 0x180, 8, iconTint,
                        0L);
            }
            UiComposerImpl.endGroup(state, false);
            Object semantics = state.rememberedValue();
            // The semantics block is taken from the remembered slot when one is stored and built
            // through SemanticsLambdas otherwise.
            Modifier titleModifier = ComposerSupport.withSemantics(fillWidth, semantics == ComposerEmpty.EMPTY ? SemanticsLambdas.create(state, 163) : semantics, false);
            PageStyle pageStyle = tokens.pageStyle;
            ButtonStyle rowStyle = pageStyle.rowStyle;
            IconModel titleStyle = rowStyle.titleStyle;
            IntHolder weight = IntHolder.SECOND;
            ThemeColors colors = tokens.colors;
            long primaryText = colors.primaryText;
            // The title uses the row title style with weight SECOND and the primary text color.
            // $dirty & 0xe forwards title's change field.
            TextViews.text($composer, titleModifier, IconModel.withWeightAndColor(titleStyle, weight, primaryText), title, $dirty & 0xe);
            if (subtitle2 == null) {
                $composer.startReplaceGroup(-832208188);
            } else {
                $composer.startReplaceGroup(-832208187);
                // The subtitle takes the header text style with weight FIRST, also in the primary
                // text color.
                TextViews.plainText($composer, fillWidth, IconModel.withWeightAndColor(pageStyle.headerStyle.textStyle, IntHolder.FIRST, primaryText), subtitle2);
            }
            UiComposerImpl.endGroup(state, false);
            if (shownDetail == null) {
                $composer.startReplaceGroup(-831930800);
            } else {
                $composer.startReplaceGroup(-831930799);
                // The detail line is padded by 4 on one side and drawn with the row subtitle style
                // in the secondary text color.
                TextViews.plainText($composer, Modifiers.padding(fillWidth, 0.0F, 4.0F, 0.0F, 0.0F), IconModel.withColor(rowStyle.subtitleStyle, colors.secondaryText), shownDetail);
            }
            LayoutHelpers.closeGroup(state, false);
            // Storing the resolved detail lets the restart lambda pass null, not the caller's
            // value, when detail was defaulted.
            detail2 = shownDetail;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // icon2, subtitle2, detail2 and iconTint carry their defaulted values into the
            // restart.
            ComposerSupport.updateScope(endRestartGroup, new HatchLabeledLambda(modifier2, title, icon2, subtitle2, detail2, $changed, $default, iconTint));
        }
    }
}
