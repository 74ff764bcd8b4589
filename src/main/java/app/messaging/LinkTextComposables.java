/*
 * Builds three composable UI pieces that share one calling pattern. Each folds the caller's
 * changed mask and a defaults mask into a dirty mask, runs its body only when the composer's A1S
 * check allows it, and otherwise calls FAX. The bodies read values from composition locals, fill
 * in omitted parameters such as Modifier.Companion, and pass a content lambda or annotated text on to another
 * composable. Every method then asks Ago for a restart scope and, when one exists, registers an
 * object holding the resolved modifier and the caller's original masks.
 */
package app.messaging;

import X.FBD;
import X.FBE;
import X.FBF;
import X.FBG;
import X.FBH;
import X.FBI;
import X.FBM;
import androidx.compose.ui.text.AnnotatedString;
import X.FIB;
import X.Fek;
import X.Fem;
import X.FRF;
import X.G8R;
import X.GSZ;
import androidx.compose.ui.text.TextLinkStyles;
import X.GYk;
import X.GZb;
import X.Gb3;
import X.Gc0;
import X.GeH;
import X.Ghj;
import X.Ghl;
import X.Gsm;
import X.GvV;
import X.HTc;
import X.HTf;
import X.HU3;
import X.HUG;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.LinkInteractionListener;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import X._17n;
import X._4DQ;
import X.bF6;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class LinkTextComposables {
    /**
     * Shows the text with its "learn more" part as a clickable link.
     */
    public static final void learnMoreText(Composer composer, Modifier modifier, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-698181541);
        // Bit 0 of defaults means the modifier was omitted. Its three-bit group in the flags (mask
        // 0xe) is then set to 6 without asking the composer.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = FBF.A0K(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (FBD.A1S(composer, dirty, _4DQ.A1U(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                // The default modifier is substituted only in the running branch, and the restart
                // object later receives this resolved value.
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorLocal = GSZ.A01;
            Composer composerImpl = (Composer) composer;
            Fem linkColor = FBF.A0k(composerImpl, colorLocal);
            Object environment = FBE.A0g(composerImpl, G8R.A01);
            Object context = FBI.A0c(composerImpl);
            // Two string resources are loaded: the link label, and a full sentence produced with
            // the label as input. Only an occurrence of the label inside that sentence gets
            // styled.
            String linkText = GZb.A00(composer, 2132025015);
            String fullText = GZb.A02(composer, linkText, 2132025013);
            Intrinsics.checkNotNull(fullText);
            // A negative index means the label was not found, so the whole sentence is appended as
            // plain text.
            int linkIndex = FBM.A0O(fullText, linkText, fullText.length() - 1);
            // Each FCJ group opened on this path is paired with an A16(composerImpl, false) call:
            // each branch closes its own inner group, and the outer one closes after the builder
            // is finished. Keep them paired when editing.
            composer.startReplaceGroup(-937547773);
            GvV builder = GvV.A00();
            if (linkIndex < 0) {
                composer.startReplaceGroup(1291297433);
                UiComposerImpl.endGroup(composerImpl, false);
                builder.A09(fullText);
            } else {
                composer.startReplaceGroup(1375559153);
                // For example, with fullText "Read more here" and linkText "more", linkIndex is 5.
                // "Read " is appended plain, "more" goes inside the tagged span, and substring(5 +
                // 4) appends " here".
                builder.A09(fullText.substring(0, linkIndex));
                long color = linkColor.A00;
                // The style sets only the color read from the link color local; the other style
                // fields are null.
                Ghj linkStyle = new Ghj(null, null, null, null, null, 65534, color, 0L, 0L);
                TextLinkStyles linkStyles = new TextLinkStyles(linkStyle, null, null, null);
                // The listener is remembered. It is rebuilt only when context or environment
                // changed, or when the slot still holds the empty sentinel Composer.Companion.getEmpty(), so clicks
                // keep one instance across reruns.
                boolean localsChanged = FBF.A1Q(composer, context, environment);
                Object remembered = composerImpl.rememberedValue();
                if (localsChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new Ghl(context, environment, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                LinkInteractionListener linkListener = (LinkInteractionListener) remembered;
                // A02 returns a handle for the span tagged "learn_more", which carries the
                // listener and styles. The finally block passes that handle to A06, so the span is
                // closed even if appending throws.
                int linkStart = builder.A02(new FIB(linkListener, linkStyles, "learn_more"));
                try {
                    builder.A09(linkText);
                } finally {
                    builder.A06(linkStart);
                }
                builder.A09(fullText.substring(linkIndex + linkText.length()));
                UiComposerImpl.endGroup(composerImpl, false);
            }
            AnnotatedString text = builder.A04();
            UiComposerImpl.endGroup(composerImpl, false);
            // The callee's flags take the modifier bits from the first three-bit group into the
            // second (dirty << 3 & 0x70); for example, 0x6 becomes 0x30. The text color comes from
            // combining Fek.A00 with linkColor through Fem.A04.
            Gc0.A07(composer, currentModifier, text, Fem.A04(Fek.A00(composerImpl), linkColor), dirty << 3 & 0x70);
        } else {
            composer.endReplaceGroup();
        }
        // This runs on both paths, including after FAX, so a restart is registered whether or not
        // the body ran.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The masks given here are changed and defaults as the caller passed them, not dirty,
            // so a rerun recomputes its dirty bits.
            IndexedDispatchLambda.attach(currentModifier, changed, scope, defaults, 23);
        }
    }

    /**
     * Flag groups are action in 0xe, enabled in 0x70 (defaults bit 2) and modifier in 0x380
     * (defaults bit 4). Action has no default, so its group is checked unless changed already
     * covers it.
     */
    public static final void wrapContent(Composer composer, Modifier modifier, Function0 action, int changed, int defaults, boolean enabled) {
        Modifier currentModifier = modifier;
        Intrinsics.checkNotNull(action);
        composer.startRestartGroup(920566866);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = FBF.A0D(composer, action) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= FBI.A0N(composer, enabled);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= FBF.A0M(composer, modifier);
        }
        if (FBD.A1S(composer, dirty, FBG.A1I(dirty))) {
            // _17n.A0q resolves enabled from the defaults bit and the value passed in.
            enabled = _17n.A0q(enabledDefault, enabled);
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal styleLocal = GSZ.A05;
            Composer composerImpl = (Composer) composer;
            Object styleValue = FBE.A0g(composerImpl, styleLocal);
            Object context = FBI.A0c(composerImpl);
            // The content lambda HU3 captures action, the style local, context and enabled. dirty
            // >> 6 & 0xe moves the modifier group from 0x380 down to the callee's first group, so
            // 0x180 becomes 0x6.
            Gb3.A03(composer, currentModifier, Gsm.A00, null,
                    bF6.A00(composer, new HU3(0, action, styleValue, context, enabled), -114120705),
                    dirty >> 6 & 0xe, 1006);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            FBD.A1N(scope, new HTc(currentModifier, action, changed, defaults, 12, enabled));
        }
    }

    /**
     * The items list occupies the 0xe group and the modifier the 0x70 group (defaults bit 2).
     */
    public static final void errorBanner(Composer composer, Modifier modifier, ImmutableList items, int changed, int defaults) {
        Modifier currentModifier = modifier;
        Intrinsics.checkNotNull(items);
        composer.startRestartGroup(-475444693);
        int dirty;
        if ((changed & 6) == 0) {
            // The 1 or 0 from FBF.A1P is mapped by FBE.A06 into the items group bits.
            dirty = FBE.A06(FBF.A1P(composer, items, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= FBF.A0L(composer, modifier);
        }
        if (FBD.A1S(composer, dirty, _4DQ.A1U(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal environmentLocal = G8R.A01;
            Composer composerImpl = (Composer) composer;
            Object environment = FBE.A0g(composerImpl, environmentLocal);
            Object context = FBI.A0c(composerImpl);
            Object localOwner = FBH.A0a(composerImpl);
            Object styleValue = FBE.A0g(composerImpl, GSZ.A05);
            // Colors come from GYk.A00 and the title from a string resource. The title is stored
            // in an FRF holder's A00 field before being handed to Gb3.A00.
            GeH bannerColors = GYk.A00(composer, 0);
            String title = GZb.A00(composer, 2132025392);
            Intrinsics.checkNotNull(title);
            FRF titleHolder = new FRF();
            titleHolder.A00 = title;
            // This volatile write follows the holder assignment, so under the Java memory model
            // that store cannot be reordered after it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The content lambda HUG captures items plus the context, style, owner and environment
            // read above. dirty >> 3 & 0xe moves the modifier bits from 0x70 down to 0xe.
            Gb3.A00(bannerColors, composer, currentModifier, null, titleHolder, null, null, null,
                    bF6.A00(composer, new HUG(2, context, styleValue, items, localOwner, environment), 1808978974),
                    dirty >> 3 & 0xe, 6, 1016, false, false, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            FBD.A1N(scope, new HTf(currentModifier, items, changed, defaults, 60));
        }
    }
}
