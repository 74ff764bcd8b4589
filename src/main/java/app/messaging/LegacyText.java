/*
 * Forwards a string, a style and layout options to a basic text composable, substituting defaults
 * for each argument whose bit is set in defaults. Change bits are computed per argument and then
 * remapped to the callee's parameter order. The resolved values are stored in a restarter so
 * recomposition of this scope repeats the same call.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class LegacyText {
    @kotlin.Deprecated(message = "Use MdsText with standard text styles if possible instead.")
    public static final void text(Composer composer, Modifier modifier, IconModel style, String content,
            Function1 onTextLayout, int overflow, int minLines, int maxLines, int changed, int defaults,
            boolean softWrap) {
        Function1 onLayout = onTextLayout;
        Modifier actualModifier = modifier;
        // content and style are required; the other arguments can be defaulted through bits in
        // defaults.
        Preconditions2.checkStringParam(content);
        Preconditions2.checkObjectParam(style);
        composer.startRestartGroup(-1157896569);
        int flagBit;
        if ((changed & 6) == 0) {
            flagBit = BrowserHelpers.changedStable(composer, content) | changed;
        } else {
            flagBit = changed;
        }
        // A defaulted argument gets both bits of its group set (for example 0x30 or 0xc00), so it
        // is treated as static and never compared.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flagBit |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flagBit |= BrowserHelpers.changedFlag32(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            flagBit |= BrowserHelpers.changedSlot2(composer, style);
        }
        int overflowDefault = defaults & 8;
        if (overflowDefault != 0) {
            flagBit |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flagBit |= BrowserHelpers.changedIntFlag2048(composer, overflow);
        }
        int minLinesDefault = defaults & 0x10;
        if (minLinesDefault != 0) {
            flagBit |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flagBit |= BrowserHelpers.changedIntFlag16384(composer, minLines);
        }
        int maxLinesDefault = defaults & 0x20;
        // maxLinesFlag starts as the static pattern 196608 (0x30000) and is overwritten only when
        // the argument is actually compared.
        int maxLinesFlag = 196608;
        if (maxLinesDefault == 0) {
            if ((0x30000 & changed) == 0) {
                maxLinesFlag = BrowserHelpers.changedIntFlag131072(composer, maxLines);
                flagBit |= maxLinesFlag;
            }
        } else {
            flagBit |= maxLinesFlag;
        }
        int softWrapDefault = defaults & 0x40;
        int softWrapFlag = 1572864;
        if (softWrapDefault == 0) {
            if ((changed & 0x180000) == 0) {
                softWrapFlag = HatchMessageHelpers.pickFlag1048576Or524288Bool(composer, softWrap);
                flagBit |= softWrapFlag;
            }
        } else {
            flagBit |= softWrapFlag;
        }
        int onLayoutDefault = defaults & 0x80;
        int onLayoutFlag = 12582912;
        if (onLayoutDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                onLayoutDefault = 0;
                onLayoutFlag = HatchMessageHelpers.pickFlag8388608Or4194304Object(composer, onTextLayout);
                flagBit |= onLayoutFlag;
            }
        } else {
            flagBit |= onLayoutFlag;
        }
        if (LayoutHelpers.flagBit(composer, flagBit, HatchBridge.lacksPatternA(flagBit))) {
            // The defaults are Modifier.Companion, overflow 2, a minimum of one line, a maximum of
            // Integer.MAX_VALUE lines and no layout callback. The helper resolves softWrap from
            // its defaults bit.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (overflowDefault != 0) {
                overflow = 2;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            softWrap = LayoutHelpers.nonZeroOr(softWrapDefault, softWrap);
            if (onLayoutDefault != 0) {
                onLayout = null;
            }
            // basicText takes an extra leading argument and orders maxLines before minLines, so
            // the flag groups are shifted left by 3 or 9 and right by 3 or 12 to land in the
            // callee's slots.
            int shifted = flagBit << 3;
            TextComposable.basicText(composer, actualModifier, null, style, content, onLayout, overflow, maxLines,
                    minLines,
                    LayoutHelpers.mergeLayoutBits(shifted,
                            flagBit & 0x3fe | flagBit >> 12 & 0x1c00 | 0xe000 & shifted | 0x70000 & flagBit >> 3)
                    | flagBit << 9 & 0x1c00000, 768, softWrap);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter keeps the resolved values together with the original defaults word, so
            // a replay applies the same defaults again.
            LayoutHelpers.updateScope(endRestartGroup, new LegacyTextArgs(actualModifier, style, content, onLayout,
                    overflow, minLines, maxLines, changed, defaults, softWrap));
        }
    }
}
