/*
 * Draws a label that is either a named ChatIcon or the string itself as text, inside a square
 * whose side is derived from the style's font size. It returns early, drawing nothing, when the
 * remembered icon registry does not support the string. Change bits for text, modifier, style and
 * color are merged with the caller's, and the call reruns through IconOrTextLabelRestart with its
 * original arguments.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class IconOrTextLabel {
    public static final LabelStyleSpec defaultStyle = new LabelStyleSpec();

    public static final void renderIconOrText(Composer composer, Modifier modifier2, IconModel iconModel, String str, int i, int i2, long j) {
        Modifier modifier = modifier2;
        IconModel style = iconModel;
        int checked = ArgChecks.checkBoth(str, iconModel) ? 1 : 0;
        composer.startRestartGroup(102649761);
        int dirty;
        if ((i & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, str) | i;
        } else {
            dirty = i;
        }
        // Bit 2 of i2 requests the default modifier; its slot is then marked static with 48
        // instead of being compared.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, modifier2);
        }
        if ((i & 384) == 0) {
            dirty |= ComposeHelpers.paramFlag2(composer, iconModel);
        }
        if ((i & 3072) == 0) {
            dirty |= CompositionHelpers.slot3Flag(composer.changed(j) ? 1 : 0);
        }
        ScopeUpdateScope scope;
        IconOrTextLabelRestart restart;
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskSeven(dirty))) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            ClockImpl impl = (ClockImpl) composer;
            // Remembered on first composition, so later recompositions reuse the same
            // IconRegistry.INSTANCE.
            Object registry = ClockImpl.rememberedValue(impl);
            if (registry == ComposerEmpty.INSTANCE) {
                registry = IconRegistry.INSTANCE;
                ClockImpl.updateRememberedValue(impl, registry);
            }
            // For an unsupported string the restart group is closed early, so the scope can still
            // rerun this call later.
            if (!IconLookups.isSupported((IconLookup) registry, str)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new IconOrTextLabelRestart(modifier, iconModel, str, i, i2, checked, j);
                    LayoutHelpers.updateScope(scope, restart);
                    return;
                }
                return;
            }
            long fontSize = iconModel.spanStyle.fontSize;
            float size;
            // With a specified font size the box side is its pixel size times 1.174: a font
            // converting to 16 px gives about 18.8. Otherwise the side falls back to 20.
            if (TextUnit.A02(fontSize)) {
                composer.startReplaceGroup(22954731);
                size = ((SizeConverter) CompositionHelpers.readLocal(impl, BrowserLocals.DENSITY)).textUnitToPx(fontSize) * 1.174f;
                ClockImpl.endReplaceGroup(impl, checked != 0);
            } else {
                composer.startReplaceGroup(23044662);
                ClockImpl.endReplaceGroup(impl, checked != 0);
                size = 20.0f;
            }
            if (TextUnit.A02(fontSize)) {
                // These are the unit-type bits of the packed font size. Zero is the unspecified
                // type, which cannot be scaled, so it throws.
                long unitType = fontSize & 0xff00000000L;
                if (unitType == 0L) {
                    throw CollectionFactory.newException("Cannot perform operation for Unspecified type.");
                }
                long scaledFontSize = TextUnitKt.pack(unitType, BrowserHelpers.textUnitValue(fontSize) * 1.174f);
                // Scales the style's font size by the same 1.174 factor as the box.
                style = IconModel.copy(null, iconModel, null, null, null, defaultStyle, null, null, null, checked, checked, checked, 15597567, 0L, 0L, 0L, scaledFontSize);
            }
            ChatIcon icon = (ChatIcon) ChatIcon.BY_NAME.get(str);
            // A string with no ChatIcon entry is drawn as centered text in color j.
            if (icon == null) {
                composer.startReplaceGroup(23607219);
                Modifier sized = Modifiers.size(modifier, size);
                TextComposable.text(composer, Modifiers.wrapContent(AlignmentTokens.CENTER, sized, true), IconModel.withColor(style, j), str, dirty & 14);
            } else {
                composer.startReplaceGroup(23789685);
                PainterHandle painter = Resolver.painterResource(composer, icon.iconRes, checked);
                // The icon is inset by half of one sixteenth of the box, so a 32-unit box gets 1
                // unit of padding.
                ImageComposable.render(composer, PaddingModifier.padding(Modifiers.size(modifier, size), (size * 0.0625f) / 2.0f), painter);
            }
            ClockImpl.endReplaceGroup(impl, checked != 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new IconOrTextLabelRestart(modifier, iconModel, str, i, i2, 1, j);
        LayoutHelpers.updateScope(scope, restart);
    }
}
