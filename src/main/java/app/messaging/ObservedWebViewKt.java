/*
 * Composable that attaches a client object to a WebView. The two callbacks are held in states from
 * LatestValueHolder.rememberLatest, a client is built from i, the WebView and those states, and
 * keyedEffect3 applies it keyed on the WebView, baseUrl and i. Here i is a plain value argument,
 * and i2 carries the change flags.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class ObservedWebViewKt {
    public static final void ObservedWebView(WebView html, Composer composer, Object baseUrl, Function0 onPageStarted, Function1 onPageFinished, int i, int i2) {
        Preconditions2.checkNotNull(onPageStarted);
        Preconditions2.checkNotNull(onPageFinished);
        composer.startRestartGroup(-1576874638);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = ComposeChanges.instanceBits4(composer, html) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ComposeChanges.instanceBits32(composer, baseUrl);
        }
        if ((i2 & 384) == 0) {
            i3 |= ComposeState.intBits256(composer, i);
        }
        if ((i2 & 3072) == 0) {
            i3 |= ComposeChanges.instanceBits2048(composer, onPageStarted);
        }
        if ((i2 & 24576) == 0) {
            i3 |= ComposeChanges.instanceBits16384(composer, onPageFinished);
        }
        boolean z3 = false;
        // The body is skipped only when i3 & 9363 equals 9362, that is, bit 0 is clear and bit 1
        // is set in each of the five 3-bit slots (2 + 16 + 128 + 1024 + 8192).
        if (ComposeScopes.shouldExecute(composer, i3, MessagingHelpers2.notEqual(i3 & 9363, 9362))) {
            MutableState rememberLatest = LatestValueHolder.rememberLatest(composer, onPageStarted);
            MutableState rememberLatest2 = LatestValueHolder.rememberLatest(composer, onPageFinished);
            Integer boxedValue = i;
            // (i3 & 896) == 256 tests the slot for i; together with the two state objects and the
            // WebView instance, it decides whether the client is rebuilt.
            boolean changed = ComposeChanges.changedStates(composer, rememberLatest, rememberLatest2, composer.changedInstance(html) | ((i3 & 896) == 256 ? true : z3));
            ComposerCore composerCore = (ComposerCore) composer;
            Object rememberedValue = ComposerCore.rememberedValue(composerCore);
            if (changed || rememberedValue == ComposerEmpty.Empty) {
                // The client takes the state holders rather than the callbacks, so new callbacks
                // alone rebuild it only if rememberLatest hands back a different state object.
                rememberedValue = new ObservedWebViewKt$ObservedWebView$webViewClient$1$1(i, 3, html, rememberLatest, rememberLatest2);
                ComposerCore.updateRememberedValue(composerCore, rememberedValue);
            }
            UiHelpers2.keyedEffect3(composer, rememberedValue, html, baseUrl, boxedValue);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            ComposeScopes.setUpdateScope(updateScope, new StepBlock(i, i2, 27, html, baseUrl, onPageStarted, onPageFinished));
        }
    }
}
