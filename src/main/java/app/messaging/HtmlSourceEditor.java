/*
 * Shows an HTML source string as editable monospace text in a web view, themed with the current
 * background and content colors, with the height capped at 80% of the screen. The page and its
 * WebPageState are built only while their remembered slots are empty, so later changes to
 * initialHtml or to the theme colors do not rebuild them. A remembered callback holder captures an
 * updated-state wrapper of onContentChanged and a scope, so a new callback is picked up without
 * rebuilding the holder. An optional controller is passed to the web view through two lambdas,
 * which are built again whenever the controller instance changes.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import redex.$StoreFenceHelper;

public abstract class HtmlSourceEditor {
    /**
     * Converts a Compose color to a lowercase "#rrggbb" string and drops alpha. For example, ARGB
     * 0xFF336699 is split by shifts of 16, 8 and 0 into 0x33, 0x66 and 0x99, giving "#336699".
     */
    public static final String colorToHexString(long color) {
        int argb_8bit = ColorKt.toArgb_8_81llA(color);
        return String.format("#%02x%02x%02x", Arrays.copyOf(new Object[]{Integer.valueOf((argb_8bit >> 16) & 255), Integer.valueOf((argb_8bit >> 8) & 255), Integer.valueOf(argb_8bit & 255)}, 3));
    }

    /**
     * Slots: initialHtml 6, onContentChanged 0x30, modifier 0x180, heightRatio 0xc00, controller
     * 0x6000. Defaults bits 4, 8 and 0x10 mark an omitted modifier, ratio and controller.
     */
    public static final void HtmlEditor(Composer composer, Modifier modifier, HtmlSourceEditorController htmlSourceEditorController, String initialHtml, Function1 onContentChanged, float heightRatio, int changed, int defaults) {
        Modifier modifier1 = modifier;
        HtmlSourceEditorController controller = htmlSourceEditorController;
        int argsFlag = ArgChecks.checkTextAndCallback(initialHtml, onContentChanged) ? 1 : 0;
        composer.startRestartGroup(-749470336);
        // Each parameter owns a slot of bits in the changed mask
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, initialHtml) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.instanceFlag1(composer, onContentChanged);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.thirdChangedFlags(composer, modifier);
        }
        int defaultRatio = defaults & 8;
        if (defaultRatio != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= HatchMessageHelpers.pickFlag2048Or1024(composer, heightRatio);
        }
        int defaultController = defaults & 0x10;
        if (defaultController != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.fifthChangedFlags(composer, htmlSourceEditorController);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier.Companion;
            }
            if (defaultRatio != 0) {
                heightRatio = 0.0F;
            }
            if (defaultController != 0) {
                // An omitted controller is null, and both controller lambdas below capture that
                // null.
                controller = null;
            }
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Composer composerImpl = (Composer) composer;
            // The box height is capped at 80% of the screen height in dp; for example, a 700 dp
            // screen gives 560 dp.
            float maxHeight = ((Configuration) ComposeHelpers.getResultFromState(composerImpl, configurationLocal)).screenHeightDp * 0.8F;
            ProvidableCompositionLocal colorsLocal = EnvironmentLocals.colors;
            // Both colors are read on every composition but take effect only while the page is
            // being built for the first time.
            String backgroundHex = colorToHexString(BrowserEnvironment.backgroundColor(composerImpl, colorsLocal));
            String textHex = colorToHexString(BrowserEnvironment.contentColor(composerImpl, colorsLocal));
            Object html = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The page is built only on first composition, so its colors and initial text stay as
            // they were at that moment.
            if (html == empty) {
                // "&" is escaped first, since escaping it after "<" would turn "&lt;" into
                // "&amp;lt;". The escaping keeps the source as text inside the pre element. The
                // script waits until 250 ms pass without input, then sends innerText, which is the
                // unescaped text. It sends only when the page exposes AndroidBridge.onChange.
                html = TextHelpers.normalize(StringConcat.join("\n<!doctype html>\n<html>\n<head>\n  <meta charset=\"utf-8\">\n  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">\n  <style>\n    html, body { margin: 0; padding: 0; background: ",
                        backgroundHex, "; color: ", textHex,
                        "; }\n    body { padding: 12px; }\n    #editor {\n      margin: 0;\n      font-family: monospace;\n      font-size: 14px;\n      line-height: 1.4;\n      white-space: pre;\n      word-break: normal;\n      outline: none;\n      caret-color: ",
                        textHex,
                        ";\n      -webkit-user-select: text;\n    }\n  </style>\n</head>\n<body>\n  <pre id=\"editor\" contenteditable=\"true\" spellcheck=\"false\"\n       autocorrect=\"off\" autocapitalize=\"off\">",
                        StringReplace.replace(StringReplace.replace(StringReplace.replace(initialHtml, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"),
                        "</pre>\n  <script>\n    (function() {\n      var ed = document.getElementById('editor');\n      var t = null;\n      ed.addEventListener('input', function() {\n        if (t) clearTimeout(t);\n        t = setTimeout(function() {\n          if (window.AndroidBridge && window.AndroidBridge.onChange) {\n            window.AndroidBridge.onChange(ed.innerText);\n          }\n        }, 250);\n      });\n    })();\n  </script>\n</body>\n</html>\n"));
                composerImpl.updateRememberedValue(html);
            }
            String page = (String) html;
            // The wrapper always holds the latest onContentChanged, so the callback stored once in
            // the holder still reaches a newly passed lambda.
            MutableState latestOnChange = UpdatedStates.rememberUpdated(composer, onContentChanged);
            Object scope = RememberHelpers.rememberScope(composer, composerImpl, empty);
            Object holder = composerImpl.rememberedValue();
            // The holder and its callback are created once and then reused for the life of this
            // composition.
            if (holder == empty) {
                HatchTaggedLambda callback = HatchTaggedLambda.create(latestOnChange, scope, 97);
                CallbackHolder callbackHolder = new CallbackHolder();
                holder = callbackHolder;
                callbackHolder.callback = callback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(holder);
            }
            Object webState = composerImpl.rememberedValue();
            // The page is wrapped as UTF-8 text/html content and stored in a WebPageState, which
            // is created once from the remembered page string.
            if (webState == empty) {
                Preconditions2.checkNotNull(page, 0);
                WebContentData content = new WebContentData();
                content.data = page;
                content.encoding = "utf-8";
                content.mimeType = "text/html";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                webState = new WebPageState(content);
                composerImpl.updateRememberedValue(webState);
            }
            WebPageState webPageState = (WebPageState) webState;
            // The box fills the width, is capped at maxHeight and has 16 dp of padding.
            Modifier boxModifier = OuterModifiers.apply(PaddingModifier.padding(InnerModifiers.apply(Modifiers.maxHeight(LayoutHelpers.fillWidth(modifier1), maxHeight)), 16.0F));
            MeasurePolicy measurePolicy = LayoutHelpers.rememberBoxPolicy(false);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 nodeFactory = ClockutilController.nodeFactory;
            // Node creation requires an applier; without one the call throws before any node is
            // emitted.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, measurePolicy, locals, materialized, keyHash);
            Modifier fillMaxSize = Modifiers.fillMaxSize;
            boolean controllerChanged = composer.changedInstance(controller);
            Object bindSlot = composerImpl.rememberedValue();
            // The bind lambda captures the callback holder and the controller and is built again
            // whenever a different controller instance, or null, is passed.
            Function1 bindCallback = (Function1) (controllerChanged || bindSlot == empty ? HatchTaggedLambda.rememberNew(composerImpl, holder, controller, 96) : bindSlot);
            boolean controllerChangedAgain = composer.changedInstance(controller);
            Object controllerSlot = composerImpl.rememberedValue();
            WebContentView.render(composer, fillMaxSize, null, null, null, webPageState, bindCallback,
                    (Function1) (controllerChangedAgain || controllerSlot == empty ? TaggedLambda.rememberNew(composerImpl, controller, 115) : controllerSlot), null, 3126, 0, 3892, false,
                    argsFlag != 0, false, false);
            // argsFlag, the result of the argument check, is also passed to the web view and to
            // the group end.
            UiComposerImpl.endGroup(composerImpl, argsFlag != 0);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object keeps the resolved modifier and controller and the original
            // masks, so a rerun repeats the same call.
            LayoutHelpers.updateScope(scopeUpdate, new HtmlEditorRestart(modifier1, controller, onContentChanged, initialHtml, heightRatio, changed, defaults, argsFlag));
        }
    }
}
