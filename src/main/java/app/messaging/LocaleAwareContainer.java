/*
 * Shows content in the GY9.A01 host only while visible is true, passing it onDismissRequest and a
 * content lambda built from the configuration, locale, modifier, content and title. The first
 * locale of the current configuration is used, falling back to Locale.ROOT. A GiY state object is
 * remembered once and reused on every run. When visible is false, nothing is emitted and only a
 * restart action is registered.
 */
package app.messaging;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import X.GNH;
import X.GY9;
import X.GiY;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.core.os.ConfigurationCompat;
import androidx.compose.runtime.Composer;
import X.bF6;
import androidx.compose.ui.Modifier;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleAwareContainer {
    public static final void render(Composer composer, Modifier modifier, String title, Function0 onDismissRequest,
            Function1 content, int changed, int defaults, boolean visible) {
        Modifier resolvedModifier = modifier;
        Intrinsics.checkNotNull(onDismissRequest);
        Intrinsics.checkNotNull(content);
        composer.startRestartGroup(-1662850712);
        int flags;
        // Slot layout: visible 0, title 1, onDismissRequest 2, content 3, modifier 4; defaults bit
        // 0x10 marks the modifier.
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedBoolSlot0(composer, visible) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedAt1(composer, title);
        }
        if ((changed & 0x180) == 0) {
            flags |= BrowserHelpers.changedFunctionFlag256(composer, onDismissRequest);
        }
        if ((changed & 0xc00) == 0) {
            flags |= BrowserHelpers.changedInstanceAt3(composer, content);
        }
        int modifierDefaulted = defaults & 0x10;
        if (modifierDefaulted != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= BrowserHelpers.changedAt4(composer, modifier);
        }
        ScopeUpdateScope scope;
        ButtonTextRecomposeAction restart;
        // 0x2493 keeps bit 0 and the lowest bit of each of the five slots. Skipping is possible
        // only when these equal 9362 (0x2492), that is, every slot has that bit set and bit 0 is
        // clear.
        if (ComposerOutlines.shouldExecute(composer, flags, IntChecks.notEqual(flags & 0x2493, 9362))) {
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // On the hidden path, a restart action built with the six-argument constructor is
            // registered before returning, so the shared registration at the end is never reached.
            if (!visible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ButtonTextRecomposeAction(resolvedModifier, title, onDismissRequest, content,
                            changed, defaults);
                    ComposerOutlines.updateScope(scope, restart);
                    return;
                }
                return;
            }
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Composer composerImpl = (Composer) composer;
            Configuration configuration = (Configuration) ComposeHelpers.getResultFromState(composerImpl, configurationLocal);
            Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
            // When the list yields no first entry, Locale.ROOT is used, so the content lambda
            // always receives a locale.
            if (locale == null) {
                locale = Locale.ROOT;
            }
            // The GiY instance is created only while the slot holds the empty marker; no key is
            // compared, so it survives every later run.
            Object sheetState = composerImpl.rememberedValue();
            if (sheetState == Composer.Companion.getEmpty()) {
                sheetState = new GiY();
                composerImpl.updateRememberedValue(sheetState);
            }
            // flags >> 3 & 0x70 moves onDismissRequest's slot from bits 7-9 into bits 4-6, so
            // 0x100 becomes 0x20; 0xd86 supplies fixed bits for the other arguments.
            GY9.A01(composer, (GiY) sheetState, new GNH(true, true, true), onDismissRequest,
                    bF6.A00(composer, new LocaleContentLambda(configuration, resolvedModifier, locale, content, title, 1),
                            -1143312374),
                    flags >> 3 & 0x70 | 0xd86, 0);
        } else {
            composer.endReplaceGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The final restart action also receives visible and the tag 13.
        restart = new ButtonTextRecomposeAction(content, onDismissRequest, resolvedModifier, title, changed, defaults,
                13, visible);
        ComposerOutlines.updateScope(scope, restart);
    }
}
