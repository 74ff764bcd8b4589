/*
 * Renders a thumbnail for the file named str. It crossfades a preview keyed on bitmapFlag, and
 * when the name has an extension it overlays an upper-cased extension label. The extension and the
 * base name are remembered in composer slots and recomputed only when the name's change bits or an
 * empty slot require it. A restart callback redraws the view with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;

public abstract class FileThumbnailView {
    public static final void renderFileThumbnail(Composer $composer, Modifier modifier2, BitmapFlag bitmapFlag, String str, int $changed, int i) {
        Modifier modifier22 = modifier2;
        // The file name must not be null.
        Preconditions2.checkNotNullAt(str, 0);
        $composer.startRestartGroup(1619106251);
        int i4;
        if (($changed & 6) == 0) {
            i4 = ChangeTracking.changedFlagsAt0($composer, str) | $changed;
        } else {
            i4 = $changed;
        }
        if (($changed & 0x30) == 0) {
            i4 |= ChangeTracking.changedFlagsAt1($composer, bitmapFlag);
        }
        int modifierDefault = i & 4;
        if (modifierDefault != 0) {
            i4 |= 0x180;
        } else if (($changed & 0x180) == 0) {
            i4 |= ChangeTracking.changedFlagsAt2($composer, modifier2);
        }
        if (CoreHelpers.shouldRender($composer, i4, GroupFlags.hasChangesForThree(i4))) {
            if (modifierDefault != 0) {
                modifier22 = Modifier.Companion;
            }
            ProvidableCompositionLocal localKey = EnvironmentLocals.localKey;
            Composer composerImpl = (Composer) $composer;
            BrowserEnvironment browserEnvironment = ChangeTracking.currentEnvironment(composerImpl, localKey);
            BrowserEvents browserEvents = ChangeTracking.currentEvents(composerImpl);
            // These are the name's change bits. A value of 4 is treated as changed and forces both
            // remembered strings to be recomputed.
            int nameFlags = i4 & 0xe;
            boolean nameChanged = BasicHelpers.flagEquals(nameFlags, 4);
            Object extension = composerImpl.rememberedValue();
            if (nameChanged || extension == ComposerEmpty.EMPTY) {
                // Upper-cased file extension, empty when the name has no dot
                extension = CaseHelpers.uppercase(TextHelpers.substringAfterLast(str, "", '.'));
                composerImpl.updateRememberedValue(extension);
            }
            String str5 = (String) extension;
            boolean nameChanged2 = BasicHelpers.flagEquals(nameFlags, 4);
            Object baseName = composerImpl.rememberedValue();
            if (nameChanged2 || baseName == ComposerEmpty.EMPTY) {
                // The base name is the part before the last dot, or the whole name when there is
                // no dot. For example, "report.final.pdf" gives "report.final" and "PDF".
                baseName = TextHelpers.substringBeforeLast(str, str, '.');
                composerImpl.updateRememberedValue(baseName);
            }
            String str4 = (String) baseName;
            Alignment alignment = AlignmentTokens.CENTER;
            MeasureRules measureRules = BoxLayouts.measureRules(alignment, false);
            int keyHash = StateHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize($composer, modifier22);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            GroupFlags.createNode($composer, composerImpl, constructor);
            NodeUpdater.setAll($composer, measureRules, localValues, materialized, keyHash);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            // The crossfade target is bitmapFlag, so the preview animates whenever it changes.
            // Shifting by 3 moves bitmapFlag's change bits into the first slot expected by the
            // callee.
            CrossfadeList.crossfadeWithLabel(null, $composer, null, bitmapFlag, "fileThumbnail", ComposableHelpers.composableLambda($composer, new AvatarPreviewLambda(str4, str, 0, browserEvents), 688131082),
                    i4 >> 3 & 0xe | 0x6c00, 6);
            // A name without a dot has an empty extension and gets no label.
            if (str5.length() > 0) {
                $composer.startReplaceGroup(-47851230);
                if (bitmapFlag != null) {
                    $composer.startReplaceGroup(-47827980);
                    long l;
                    // A selected bitmap starts the strip at WHITE, otherwise at WHITE_40. Both
                    // fade vertically to fully transparent.
                    if (bitmapFlag.flag) {
                        l = ColorUtil.WHITE;
                    } else {
                        l = ColorUtil.WHITE_40;
                    }
                    // Fading strip behind the extension label
                    BoxLayouts.box($composer,
                            ModifierChain.applyBrushBackground(Modifiers.width(CoreHelpers.fillWidth(boxScope.align(alignment, Modifier.Companion)), 33.0F),
                            GradientBrushes.vertical(ColorListHelpers.pairOf(CoreHelpers.wrapColor(l), ColorUtil.withAlpha(0.0F, l)), 0.0F, Float.POSITIVE_INFINITY), Shapes.DEFAULT), 0);
                } else {
                    $composer.startReplaceGroup(-47523343);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // The label is aligned with the box's alignment, padded 8 from the start and top,
                // and drawn in the accent colour.
                CaptionBlock.TextWithColor($composer, PaddingModifier.padding(boxScope.align(alignment, Modifier.Companion), 8.0F, 8.0F, 0.0F, 0.0F), browserEvents.labelStyle, str5, browserEnvironment.accentColor);
            } else {
                $composer.startReplaceGroup(-47314031);
            }
            // The returned modifier is the one handed to the restart callback.
            modifier22 = CoreHelpers.closeGroups(composerImpl, modifier22, false, true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            CoreHelpers.updateScope(scope, new FileRestartCallback(modifier22, bitmapFlag, str, $changed, i, 6));
        }
    }
}
