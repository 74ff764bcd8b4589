/*
 * Composable that hosts a SecureWebView inside a ContentRenderer titled with str2. The WebView is
 * remembered per Context and configured once. Three keyed pieces are then attached: an effect on
 * the WebView and str, a disposable effect on the WebView, and a back handler built from function0
 * and the WebView. A remembered state, created with the same flag, is given both to the view's
 * WebViewStateCallback and to the content lambda.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.secure.securewebview.SecureWebView;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class SecureWebViewKt {
    public static final void SecureWebView(Composer composer, Modifier modifier, String str, String str2, Function0 function0, int i, int i2) {
        Modifier modifier2 = modifier;
        // jsEnabled is 1 only when str, str2 and function0 are all non-null; it then turns on
        // JavaScript and DOM storage, is passed to the back handler, and seeds both the state and
        // the callback.
        int jsEnabled = ArgumentChecks.allNotNull(str, str2, function0) ? 1 : 0;
        composer.startRestartGroup(-684701649);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeChanges.changedBits4(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChanges.changedBits32(composer, str2);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeChanges.instanceBits256(composer, function0);
        }
        // Bit 8 of i2 marks modifier as omitted; its bits are then forced to 3072 and
        // Modifier.Companion is used.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChanges.changedBits2048(composer, modifier);
        }
        if (ComposeScopes.shouldExecute(composer, i3, UiHelpers2.isUnmatchedMaskSeven(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            ComposerCore composerCore = (ComposerCore) composer;
            Context context = ComposeChanges.consumeContext(composerCore, AndroidCompositionLocals_androidKt.getLocalContext());
            String str3 = StringResources.stringResource(composer, 2132026841);
            Object rememberedValue = ComposerCore.rememberedValue(composerCore);
            Object empty = ComposerEmpty.Empty;
            Object state = ComposeRemember.rememberStateOf(composerCore, rememberedValue, empty, rememberedValue, jsEnabled != 0);
            boolean contextChanged = composer.changed(context);
            Object webView = ComposerCore.rememberedValue(composerCore);
            // A new Context produces a new SecureWebView; the settings and the callback are set
            // only here, when the view is created.
            if (contextChanged || webView == empty) {
                SecureWebView view = new SecureWebView(context);
                webView = view;
                view.getSettings().setJavaScriptEnabled(jsEnabled != 0);
                view.getSettings().setDomStorageEnabled(jsEnabled != 0);
                UiHelpers2.applyWebViewDefaults(view);
                view.A06(new WebViewStateCallback(state, jsEnabled));
                ComposerCore.storeRememberedValue(composerCore, webView);
            }
            // The effect lambda is rebuilt when the WebView instance changes or when str's change
            // bits report a change.
            boolean urlChanged = composer.changedInstance(webView) | ComposeState.firstArgChanged(i3);
            Object rememberedUrlEffect = ComposerCore.rememberedValue(composerCore);
            UiHelpers2.keyedEffect2(composer, urlChanged || rememberedUrlEffect == empty ? UrlEffectLambdas.create(composerCore, webView, str, 19) : rememberedUrlEffect, webView, str);
            boolean viewChanged = composer.changedInstance(webView);
            Object rememberedDisposeEffect = ComposerCore.rememberedValue(composerCore);
            ComposeScopes.disposableEffect(composer, viewChanged || rememberedDisposeEffect == empty ? ObjectLambdas.create(composerCore, webView, 44) : rememberedDisposeEffect, webView);
            boolean backChanged = composer.changedInstance(webView) | UiHelpers2.isMatchedMaskSix(i3);
            Object rememberedBackAction = ComposerCore.rememberedValue(composerCore);
            BackHandlers.register(composer, (Function0) (backChanged || rememberedBackAction == empty ? PairLambdas.create(composerCore, function0, webView, 67) : rememberedBackAction), 6, 0, jsEnabled != 0);
            // Shifts i3 down one 3-bit slot and keeps bits 1 to 9 (mask 1022), so the bits for
            // str2, function0 and modifier move to the three lowest slots and str's bits drop out.
            ContentRenderer.renderContent(composer, modifier2, str2, function0, ComposableLambdaKt.composableLambda(composer, new SecureWebViewContent(state, webView, str3, jsEnabled), 577326156), (i3 >> 3) & 1022);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Replay passes the original arguments, and jsEnabled is recomputed from them on the
            // next call.
            ComposeScopes.setUpdateScope(updateScope, new SecureWebViewUpdate(modifier2, str, str2, function0, i, i2, 19));
        }
    }
}
