/*
 * Serves a chat widget page inside an Android WebView from a Compose function and exchanges
 * messages with that page. renderWidget derives remembered values from its inputs: theme CSS
 * variables, a height key and the page URI. It then builds the page from a fixed head, the
 * caller's widget HTML and a fixed script tail. It hands that page and a set of callbacks to a web
 * view block, or shows a retry or description view instead when one of two remembered flags is
 * set. loadResponse answers the page's resource requests through a StreamOpener and refuses paths
 * that escape the root. postHostState and postWebMessage push host state into the page, either
 * through WebViewCompat messaging or through a bounded queue that the page polls every 16 ms.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Result;
import android.content.res.Configuration;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.webkit.WebViewCompat;

import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.model.JSONState;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class WebUriConstant {
    /**
     * Origin of every widget page: the https scheme with the fixed local widget authority.
     * postWebMessage uses it as the target origin, and the page script's message listener compares
     * event.origin with the same https origin, so changing only one side makes the page ignore
     * every host message.
     */
    public static final Uri baseUri = BrowserHelpers.newHttpsUriBuilder().authority("hatch-chat-widget.local").build();

    /**
     * Builds a new plain-text 404 response on every call, with reason Not Found, so no body stream
     * object is shared between requests.
     */
    public static final WebResourceResponse notFoundResponse() {
        return new WebResourceResponse("text/plain", "utf-8", 404, "Not Found", MapFactory2.emptyMap(), HatchChatUtils.emptyInputStream());
    }

    /**
     * Maps a request path to a response. Any '..' segment, a NUL character or the exact name
     * favicon.ico gives 404; anything else is passed to the opener. Example: 'css/../../x' splits
     * into css, .., .., x and is refused before openStream is called, while 'img/a.png' reaches
     * openStream.
     */
    public static final WebResourceResponse loadResponse(StreamOpener streamOpener, String str) {
        // Paths that climb out of the widget root are never served.
        List splitByChars = StringUtils.splitByChars(str, new char[1], '/');
        boolean z = splitByChars instanceof Collection;
        if (!z || !splitByChars.isEmpty()) {
            Iterator it = splitByChars.iterator();
            while (it.hasNext()) {
                if ("..".equals(it.next())) {
                    return notFoundResponse();
                }
            }
        }
        // The favicon check is an exact equality on the whole path, so 'img/favicon.ico' still
        // reaches the opener.
        if (StringUtils.containsChar(str, (char) 0) || "favicon.ico".equals(str)) {
            return notFoundResponse();
        }
        Object result;
        // Any Throwable from openStream, errors included, becomes a wrapped failure value, so this
        // method does not throw and the request ends in 404.
        try {
            result = streamOpener.openStream(str);
        } catch (Throwable th) {
            result = MessagingHelpers2.wrapError(th);
        }
        // A FailureMarker result and a null result both end in notFoundResponse; any other result
        // must be a NamedStream, or the cast throws.
        Object outcomeObject3 = result instanceof Result.Failure ? null : result;
        NamedStream namedStream = (NamedStream) outcomeObject3;
        // Android's three-argument WebResourceResponse takes mime type, encoding and data, so
        // NamedStream.name is used as the mime type and the encoding is left null.
        return namedStream != null ? new WebResourceResponse(namedStream.name, null, namedStream.stream) : notFoundResponse();
    }

    /**
     * Shows one widget. str and str2 both key remembered values: str starts the height key and
     * str2 is the widget HTML placed between the generated head and tail. chatId, when it is
     * non-blank after trimming, becomes a path segment of the page URI; when it is null, str2
     * stands in for it in the height key. i is the caller's per-parameter change mask and i2 marks
     * defaulted parameters, where bit 16 means the modifier was omitted.
     */
    public static final void renderWidget(ComposerApi composer, Modifier modifierNullable3, JSONState hostState, String str, String str2, String chatId, Function1 function1, int i, int i2) {
        Modifier modifierNullable32 = modifierNullable3;
        boolean z = RuntimeHelpers.areEqual(str, str2);
        Preconditions2.checkNotNull(hostState);
        Preconditions2.checkNotNullAt(function1, 5);
        // Opens a restartable group. endRestartGroup at the bottom closes it and registers the
        // restart lambda, so both the executing path and the skipping path must reach that call.
        composer.startRestartGroup(1610416796);
        int light;
        // Each parameter owns a slot in the mask: 6 for str, 48 for str2, 384 for chatId, 3072 for
        // hostState, 24576 for the modifier and 196608 for function1. A slot the caller left at
        // zero means the state is unknown, so the composer is asked whether that argument changed
        // and the answer is or-ed into light.
        if ((i & 6) == 0) {
            light = BrowserHelpers.changedBits4(composer, str) | i;
        } else {
            light = i;
        }
        if ((i & 48) == 0) {
            light |= BrowserHelpers.changedBits32(composer, str2);
        }
        String idSource = chatId;
        if ((i & 384) == 0) {
            light |= BrowserHelpers.changedBits256(composer, chatId);
        }
        if ((i & 3072) == 0) {
            // For hostState, the 4096 bit chooses how the change is compared, and a change is
            // folded into its slot as 2048.
            light |= ComposeHelpers.bufferSizeFor(BrowserHelpers.changedStableOrInstance(composer, hostState, i & 4096) ? 1 : 0);
        }
        int defaultModifier = i2 & 16;
        // An omitted modifier sets its slot to 24576 so it counts as unchanged;
        // Modifier.Companion is substituted only once the body is known to execute.
        if (defaultModifier != 0) {
            light |= 24576;
        } else if ((i & 24576) == 0) {
            light |= BrowserHelpers.changedBits16384(composer, modifierNullable3);
        }
        if ((i & 196608) == 0) {
            light |= ChangeHelpers.changedBits131072(composer, function1);
        }
        // When nothing changed and the composer allows skipping, the whole body is skipped with
        // skipToGroupEnd and the previous output stays on screen.
        if (LayoutHelpers.shouldExecute(composer, light, UiHelpers2.isUnmatchedMaskTwo(light))) {
            if (defaultModifier != 0) {
                modifierNullable32 = Modifier.Companion;
            }
            // The theme pair, stream opener, message store, context value, strings, browser
            // settings, lifecycle owner and shape all come from composition locals rather than
            // parameters, so changes to them never show up in light.
            ProvidableCompositionLocal themeKey = HatchLocals.themeLocal;
            Composer5 composer5 = (Composer5) composer;
            ObjectPair objectPairV2 = (ObjectPair) ComposeHelpers.getResultFromState(composer5, themeKey);
            StreamOpener streamOpenerV = (StreamOpener) ComposeHelpers.getResultFromState(composer5, HatchLocals.streamOpenerLocal);
            ChatMessageStore chatMessageStoreV = (ChatMessageStore) ComposeHelpers.getResultFromState(composer5, HatchLocals.messageStoreLocal);
            Object objectV3 = ChangeHelpers.readContextLocal(composer5);
            WidgetStrings widgetStringsV = (WidgetStrings) ComposeHelpers.getResultFromState(composer5, HatchLocals.stringsLocal);
            BrowserSettings browserSettingsV = BrowserHelpers.getBrowserSettings(composer5);
            Object lifecycleOwner = ComposeHelpers.getResultFromState(composer5, LocalLifecycleOwnerLookup.lifecycleOwnerLocal);
            ShapeValue shapeValue = (ShapeValue) ComposeHelpers.getResultFromState(composer5, HatchLocals.shapeLocal);
            // The saved value is kept only when a shape is also present. Without a shape it is
            // dropped, which turns off both the surface colour override and the clipping further
            // down.
            VerticalSlider verticalSliderV4 = HatchBridgeKt.readSavedValue(composer5);
            if (verticalSliderV4 == null || shapeValue == null) {
                verticalSliderV4 = null;
            }
            // i5 isolates the str2 slot. isFlagThirtyTwo(i5) reports that str2 changed, and it
            // drives the recomputation of most derived values below.
            int i5 = light & 112;
            boolean changed = BrowserHelpers.isFlagThirtyTwo(i5);
            Object objectRememberedValue = Composer5.rememberedValue(composer5);
            // Recomputed only when str2 changed or nothing is remembered yet, so the regex scan
            // runs once per distinct widget HTML.
            if (changed || objectRememberedValue == ComposerEmpty.EMPTY) {
                // Whether any class attribute of the widget HTML names the genui-v2 surface.
                boolean zContainsOption = false;
                for (Iterator matches = LinkFilter.findAll(str2, WidgetHtml.CLASS_ATTRIBUTE_PATTERN).iterator(); matches.hasNext();) {
                    RegexMatch matchResult = (RegexMatch) matches.next();
                    // The second capture group of each class attribute is split on the five
                    // whitespace characters and compared token by token. class="card
                    // genui-v2-surface" gives true, while a token genui-v2-surface-x does not
                    // match.
                    if (StringUtils.splitByCharsLimit((CharSequence) matchResult.groups().get(2), new char[]{' ', '\t', '\n', '\f', '\r'}, 0).contains("genui-v2-surface")) {
                        zContainsOption = true;
                        break;
                    }
                }
                objectRememberedValue = UiHelpers2.recordBoolean(composer5, zContainsOption);
            }
            boolean zIsTrue = CollectionFactory.isTrue(objectRememberedValue);
            MutableState stateRemember = RememberedState.remember(composer, hostState);
            MutableState stateRemember2 = RememberedState.remember(composer, function1);
            // Screen width in dp comes from the Android Configuration local, so the height key
            // differs per width, for example after a rotation.
            int screenWidthDp = ((Configuration) ComposeHelpers.getResultFromState(composer5, AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            int i6 = light & 14;
            int i7 = light & 896;
            // The height key is rebuilt when the width or any of the str, str2 or chatId slots
            // changed.
            boolean orChangedInt = LayoutHelpers.orChangedInt(composer, screenWidthDp, BrowserHelpers.isFlagFour(i6) | BrowserHelpers.isFlagThirtyTwo(i5) | CollectionFactory.flagEquals(i7, 256));
            Object objectRememberedValue2 = Composer5.rememberedValue(composer5);
            if (orChangedInt || objectRememberedValue2 == ComposerEmpty.EMPTY) {
                // Key under which the widget's last height is stored.
                if (chatId == null) {
                    idSource = str2;
                }
                // The key format is str:length:hash:width. With str "w", chatId "c-7" and width
                // 392, it is "w:3:", then "c-7".hashCode(), then ":392". With chatId null, the
                // widget HTML's length and hash are used instead, so identical HTML shown in two
                // places shares one key.
                int length = idSource.length();
                int iHashCode = idSource.hashCode();
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(':');
                sb.append(length);
                sb.append(':');
                sb.append(iHashCode);
                sb.append(':');
                sb.append(screenWidthDp);
                objectRememberedValue2 = sb.toString();
                Composer5.updateRememberedValue(composer5, objectRememberedValue2);
            }
            String str3 = (String) objectRememberedValue2;
            MutableState stateRemember3 = RememberedState.remember(composer, str3);
            boolean changed2 = composer.changed(str3);
            Object objectRememberedValue3 = Composer5.rememberedValue(composer5);
            if (changed2 || objectRememberedValue3 == ComposerEmpty.EMPTY) {
                // The store is queried with the height key. A result of 0 or less counts as
                // nothing stored, and 560 is used instead; a stored 320 starts the state at 320.
                int messageIndex = chatMessageStoreV.indexOfMessage(str3);
                objectRememberedValue3 = BooleanStateFactory.newIntStateFor(composer5, messageIndex <= 0 ? 560 : messageIndex);
            }
            MenuAnchorHeightState menuAnchorHeightStateV = (MenuAnchorHeightState) objectRememberedValue3;
            // These states reset when their keys change. mutableState2 returns to false and
            // menuAnchorHeightState2 to 0 when the str, str2 or chatId slot changed;
            // menuAnchorHeightState4 and mutableState3 reset only when str changed. mutableState3
            // selects the retry branch and mutableState2 the description branch at the end.
            boolean dialogState = BrowserHelpers.isFlagFour(i6) | BrowserHelpers.isFlagThirtyTwo(i5) | CollectionFactory.flagEquals(i7, 256);
            Object objectOrChangedState = Composer5.rememberedValue(composer5);
            if (dialogState || objectOrChangedState == ComposerEmpty.EMPTY) {
                objectOrChangedState = MutableStateFactory.create(false);
                Composer5.updateRememberedObject(composer5, objectOrChangedState);
            }
            MutableState mutableState2 = (MutableState) objectOrChangedState;
            dialogState = BrowserHelpers.isFlagFour(i6) | BrowserHelpers.isFlagThirtyTwo(i5) | CollectionFactory.flagEquals(i7, 256);
            Object objectRememberedValue4 = Composer5.rememberedValue(composer5);
            MenuAnchorHeightState menuAnchorHeightState2 = (MenuAnchorHeightState) (dialogState || objectRememberedValue4 == ComposerEmpty.EMPTY ? BooleanStateFactory.newIntStateFor(composer5, 0) : objectRememberedValue4);
            dialogState = BrowserHelpers.isFlagFour(i6);
            Object objectRememberedValue5 = Composer5.rememberedValue(composer5);
            MenuAnchorHeightState menuAnchorHeightState4 = (MenuAnchorHeightState) (dialogState || objectRememberedValue5 == ComposerEmpty.EMPTY ? BooleanStateFactory.newIntStateFor(composer5, 0) : objectRememberedValue5);
            dialogState = BrowserHelpers.isFlagFour(i6);
            Object objectOrChangedState2 = Composer5.rememberedValue(composer5);
            MutableState mutableState3 = (MutableState) (dialogState || objectOrChangedState2 == ComposerEmpty.EMPTY ? MutableStateFactory.rememberMutableStateOf(composer5, Boolean.valueOf(false)) : objectOrChangedState2);
            // The tracker is created once and never keyed, so one WebViewTracker lasts as long as
            // this call stays in the composition. It is shared by the lifecycle effect, the web
            // view factory and the function built with code 106.
            Object webViewTracker = Composer5.rememberedValue(composer5);
            Object objectA = ComposerEmpty.EMPTY;
            if (webViewTracker == objectA) {
                webViewTracker = new WebViewTracker(0);
                Composer5.updateRememberedObject(composer5, webViewTracker);
            }
            // Theme variables are rebuilt only when the theme pair or the saved value changes.
            boolean changedEitherValueBoth = ComposeHelpers.hasEitherValueBoth(composer, objectPairV2, verticalSliderV4);
            Object objectRememberedValue7 = Composer5.rememberedValue(composer5);
            if (changedEitherValueBoth || objectRememberedValue7 == objectA) {
                // CSS custom properties handed to the widget page.
                TimingState timingState = objectPairV2.left;
                Preconditions2.checkNotNullAt(timingState, 0);
                // tab2 is the theme name. It ends up in body data-theme, in the script's _theme,
                // in the color-scheme meta and in the applyTheme call in the tail.
                String tab2 = timingState.isDark ? "dark" : "light";
                String[] objArr = new String[11];
                objArr[0] = "--hatch-widget-bg: transparent";
                StringBuilder sb2 = new StringBuilder("--hatch-widget-surface: ");
                // The surface colour prefers the saved value's colour over the theme surface, so a
                // widget with its own saved colour keeps that colour in either theme.
                sb2.append(WidgetHtml.toRgbaString(verticalSliderV4 != null ? verticalSliderV4.color : timingState.surface));
                objArr[1] = sb2.toString();
                objArr[2] = "--hatch-widget-radius: 20px";
                StringBuilder sb3 = new StringBuilder("--hatch-widget-surface-muted: ");
                sb3.append(WidgetHtml.toRgbaString(timingState.surfaceMuted));
                objArr[3] = sb3.toString();
                StringBuilder sb4 = new StringBuilder("--hatch-widget-text: ");
                sb4.append(WidgetHtml.toRgbaString(timingState.text));
                objArr[4] = sb4.toString();
                StringBuilder sb5 = new StringBuilder("--hatch-widget-muted: ");
                sb5.append(WidgetHtml.toRgbaString(timingState.muted));
                objArr[5] = sb5.toString();
                StringBuilder sb6 = new StringBuilder("--hatch-widget-border: ");
                sb6.append(WidgetHtml.toRgbaString(timingState.borderColor));
                objArr[6] = sb6.toString();
                StringBuilder sb7 = new StringBuilder("--hatch-widget-accent: ");
                sb7.append(WidgetHtml.toRgbaString(timingState.accentColor));
                objArr[7] = sb7.toString();
                StringBuilder sb8 = new StringBuilder("--hatch-widget-on-accent: ");
                sb8.append(WidgetHtml.toRgbaString(timingState.onAccent));
                objArr[8] = sb8.toString();
                StringBuilder sb9 = new StringBuilder("--hatch-widget-focus: ");
                // The focus colour is the accent with its alpha scaled by 0.45 in the dark theme
                // and 0.35 in the light theme.
                sb9.append(WidgetHtml.toRgbaString(VerticalSlider.scaleAlpha(timingState.isDark ? 0.45f : 0.35f, timingState.accentColor)));
                objArr[9] = sb9.toString();
                objArr[10] = "--hatch-widget-shadow: 0 8px 24px rgba(0,0,0,.15)";
                // The eleven declarations are joined into one string. It is inserted raw into the
                // :root style block of the head and passed escaped to applyTheme in the tail.
                String string5 = ListUtils.joinParts("; ", "", ";", Arrays.asList(objArr));
                Preconditions2.checkNotNullAt(string5, z ? 1 : 0);
                // first holds the declaration string and second the theme name; both the head and
                // the tail read this pair.
                StringPair9 stringPair9 = new StringPair9();
                objectRememberedValue7 = stringPair9;
                stringPair9.second = tab2;
                stringPair9.first = string5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Composer5.updateRememberedObject(composer5, objectRememberedValue7);
            }
            StringPair9 stringPair9V = (StringPair9) objectRememberedValue7;
            String strTrimToString;
            // A chatId that is null, or empty after trimming, becomes null; otherwise chatPath is
            // "/" plus the trimmed id. Example: " abc " gives "abc" and chatPath "/abc", while
            // null or "  " gives chatPath "".
            if (chatId == null || (strTrimToString = MessagingHelpers2.trimToString(chatId)) == null || strTrimToString.length() <= 0) {
                strTrimToString = null;
            }
            String chatPath = strTrimToString != null ? StringUtils.concat("/", strTrimToString) : null;
            if (chatPath == null) {
                chatPath = "";
            }
            // z2 is true unless the gating config sets disableCsp. It controls the
            // Content-Security-Policy and DNS-prefetch metas in the head and is passed to the
            // request handler and to ComposerCallbacks.isEnabled.
            boolean z2 = !((HatchGatingConfig) ComposeHelpers.getResultFromState(composer5, GatingConfigLocals.gatingConfig)).disableCsp;
            boolean changed3 = LayoutHelpers.changedOr(composer, strTrimToString, BrowserHelpers.isFlagThirtyTwo(i5));
            Object objectRememberedValue8 = Composer5.rememberedValue(composer5);
            if (changed3 || objectRememberedValue8 == objectA) {
                boolean z3;
                // Decides whether the page declares a color scheme. Empty widget HTML together
                // with a chat id gives true; otherwise the result is true only when the HTML
                // contains "color-scheme" or "data-theme". It is recomputed when the trimmed id or
                // the str2 slot changes.
                if (!StringUtils.isEmptyString(str2) || strTrimToString == null) {
                    z3 = false;
                    if (StringUtils.containsOption(str2, "color-scheme", false) || StringUtils.containsOption(str2, "data-theme", false)) {
                        z3 = true;
                    }
                } else {
                    z3 = true;
                }
                objectRememberedValue8 = UiHelpers2.recordBoolean(composer5, z3);
            }
            boolean zIsTrue2 = CollectionFactory.isTrue(objectRememberedValue8);
            boolean changed4 = composer.changed(chatPath);
            Object objectRememberedValue9 = Composer5.rememberedValue(composer5);
            if (changed4 || objectRememberedValue9 == objectA) {
                // The path passed is "/" plus chatPath, so chatPath "/abc" gives "//abc" and an
                // empty chatPath gives "/".
                objectRememberedValue9 = BrowserHelpers.newHttpsUriBuilder().authority("hatch-chat-widget.local").path(Strings2.concatStrings("/", chatPath)).build();
                Composer5.updateRememberedValue(composer5, objectRememberedValue9);
            }
            Uri uri = (Uri) objectRememberedValue9;
            // Reading the anchor height here makes it part of the head's key, so any change to it
            // rebuilds the head and therefore the whole page string.
            int anchorHeight = menuAnchorHeightState2.getHeight();
            boolean themeChanged = composer.changed(stringPair9V);
            // The head is rebuilt when the theme pair, the str, str2 or chatId slot, the anchor
            // height or the CSP flag changes. hostState is not a key: its payload and revision are
            // read through stateRemember and captured only when the head is built.
            boolean changedState = HatchChatUtils.orChangedThree(composer, BrowserHelpers.isFlagFour(i6) | themeChanged | BrowserHelpers.isFlagThirtyTwo(i5) | CollectionFactory.flagEquals(i7, 256), composer.changedInt(anchorHeight), z2);
            Object objectRememberedValue10 = Composer5.rememberedValue(composer5);
            if (changedState || objectRememberedValue10 == objectA) {
                // Page head up to the opening of the widget root.
                String string6 = ((JSONState) stateRemember.getValue()).payload.toString();
                long j = ((JSONState) stateRemember.getValue()).revision;
                // The rule that removes border radius is added only for a genui-v2 surface that
                // also has a saved value, which is the same case that gets the clip-only modifier
                // further down.
                boolean suspendBoolean = zIsTrue && verticalSliderV4 != null;
                Preconditions2.checkNotNullAt(stringPair9V, 0);
                Preconditions2.checkNotNullAt(string6, z ? 1 : 0);
                String str4 = stringPair9V.second;
                String messageV2 = z2
                        ? "\n<meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; script-src 'unsafe-inline' 'unsafe-eval' data: blob: https://*.static-media.example; style-src 'unsafe-inline' https://*.static-media.example; img-src 'self' data: blob: https://*.static-media.example; media-src 'self' data: blob:; font-src data: blob:; connect-src 'none'; frame-src 'none'; child-src 'none'; worker-src 'none'; object-src 'none'; form-action 'none'\">\n<meta http-equiv=\"x-dns-prefetch-control\" content=\"off\">"
                        : "";
                String str5 = stringPair9V.first;
                // Both strings end up inside single-quoted JavaScript literals and are escaped
                // with escapeJs; the raw str5 is still used inside the style block.
                String hostCssVariables = WidgetHtml.escapeJs(str5);
                String initialState = WidgetHtml.escapeJs(string6);
                String colorSchemeMeta;
                String colorSchemeCss;
                // When zIsTrue2 is false, neither the color-scheme meta nor the CSS property is
                // emitted, and the script's _declareColorScheme is false, so applyTheme leaves
                // colorScheme untouched.
                if (zIsTrue2) {
                    colorSchemeMeta = Strings2.concatThreeStrings("\n<meta name=\"color-scheme\" content=\"", str4, "\">");
                    colorSchemeCss = Strings2.concatThreeStrings("\n  color-scheme: ", str4, ";");
                } else {
                    colorSchemeMeta = "";
                    colorSchemeCss = "";
                }
                // The head runs in this order: optional CSP metas, the viewport meta, an optional
                // color-scheme meta, a style block with the :root variables and fixed layout
                // rules, and the opening body tag with data-theme. After that come the script and
                // finally two open divs that the tail closes.
                StringBuilder sb11 = new StringBuilder("\n<!DOCTYPE html>\n<html>\n<head>");
                sb11.append(messageV2);
                sb11.append("\n");
                sb11.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">");
                sb11.append(colorSchemeMeta);
                sb11.append("\n");
                sb11.append("<style>\n:root {\n  ");
                sb11.append(str5);
                sb11.append(colorSchemeCss);
                sb11.append("\n");
                sb11.append("}\nhtml, body {\n  margin: 0;\n  box-sizing: border-box;\n  height: auto !important;\n  overflow: hidden;\n  padding: 0;\n  -webkit-text-size-adjust: 100%;\n  width: 100%;\n}\n  body {\n  font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, Helvetica, Arial, sans-serif;\n  color: var(--hatch-widget-text);\n}\n#scroll-wrapper, #root {\n  box-sizing: border-box;\n  margin: 0;\n  padding: 0;\n  width: 100%;\n}\n#scroll-wrapper {\n  overflow: hidden;\n}\n#root {\n  padding-right: 2px;\n}\n.customize-hatch,\n.customize-hatch .card-strip {\n  background: transparent !important;\n}\n.customize-hatch .action-card {\n  box-shadow: none !important;\n}".concat(suspendBoolean ? "\nhtml, body, .genui-v2-surface {\n  border-radius: 0 !important;\n}" : ""));
                sb11.append("\nvideo[autoplay] {\n  opacity: 0;\n}\nvideo[autoplay].playing {\n  opacity: 1;\n}\n</style>\n</head>\n<body data-theme=\"");
                sb11.append(str4);
                sb11.append("\">\n");
                sb11.append("<script>\nvar _theme = '");
                sb11.append(str4);
                sb11.append("';\nvar _declareColorScheme = ");
                sb11.append(zIsTrue2);
                sb11.append(";\nvar _hostCssVariables = '");
                sb11.append(hostCssVariables);
                sb11.append("';\nvar _disabledMediaRules = [];\nvar _promotedThemeStyle = null;\nvar _lastReportedHeight = 0;\nvar _widgetHeightObserver = null;\nvar _heightReportScheduled = false;\nvar _widgetState = parseInitialWidgetState('");
                sb11.append(initialState);
                sb11.append("');\nvar _widgetStateVersion = ");
                sb11.append(j);
                // In the script, getState(defaults) stores defaults only while the version is 0
                // and no state has been written yet. Every write is posted back through the
                // bridge's onWidgetState on a zero-delay timer, so several writes in one turn
                // produce one post.
                sb11.append(";\nvar _widgetStateInitialized = _widgetStateVersion > 0;\nvar _widgetStatePostScheduled = false;\nvar _widgetFocusUserInitiated = false;\n\nwindow.__hatchSuspendAutomaticFocus = function() {\n  _widgetFocusUserInitiated = false;\n  var active = document.activeElement;\n  if (active && active !== document.body && typeof active.blur === 'function') {\n    active.blur();\n  }\n};\n\n['pointerdown', 'touchstart', 'keydown', 'click'].forEach(function(type) {\n  document.addEventListener(type, function(event) {\n    if (event.isTrusted) _widgetFocusUserInitiated = true;\n  }, true);\n});\n\ndocument.addEventListener('focusin', function(event) {\n  if (!_widgetFocusUserInitiated && event.target && typeof event.target.blur === 'function') {\n    event.target.blur();\n  }\n}, true);\n\n// domStorageEnabled is false on this WebView, so unguarded localStorage access\n// throws and kills the widget script mid-render. Mirror the Hatch web shell's\n// in-memory polyfill so such widgets degrade to per-load state instead of dying.\n(function() {\n  var needsPolyfill = false;\n  try {\n    var probe = window.localStorage;\n    if (!probe) {\n      needsPolyfill = true;\n    } else {\n      probe.setItem('__hatch_storage_probe__', '1');\n      probe.removeItem('__hatch_storage_probe__');\n    }\n  } catch (e) {\n    needsPolyfill = true;\n  }\n  if (!needsPolyfill) return;\n  var memoryStorage = function(s) {\n    return {\n      getItem: function(k) { return Object.prototype.hasOwnProperty.call(s, k) ? s[k] : null; },\n      setItem: function(k, v) { s[k] = String(v); },\n      removeItem: function(k) { delete s[k]; },\n      clear: function() { for (var k in s) delete s[k]; },\n      key: function(i) { return Object.keys(s)[i] || null; },\n      get length() { return Object.keys(s).length; }\n    };\n  };\n  try {\n    Object.defineProperty(window, 'localStorage', { value: memoryStorage({}), configurable: true });\n    Object.defineProperty(window, 'sessionStorage', { value: memoryStorage({}), configurable: true });\n  } catch (e) {}\n})();\n\nfunction postWidgetState() {\n  var bridge = window.HatchBridge;\n  if (!bridge || !bridge.onWidgetState) return;\n  bridge.onWidgetState(JSON.stringify({\n    type: 'chat-widget-state',\n    action: 'set_state',\n    state: copyWidgetState()\n  }));\n}\n\nfunction scheduleWidgetStatePost() {\n  if (_widgetStatePostScheduled) return;\n  _widgetStatePostScheduled = true;\n  setTimeout(function() {\n    _widgetStatePostScheduled = false;\n    postWidgetState();\n  }, 0);\n}\n\nfunction plainWidgetState(value) {\n  if (!value || typeof value !== 'object' || Array.isArray(value)) {\n    return {};\n  }\n  try {\n    var copy = JSON.parse(JSON.stringify(value));\n    return copy && typeof copy === 'object' && !Array.isArray(copy) ? copy : {};\n  } catch(e) {\n    return {};\n  }\n}\n\nfunction copyWidgetState() {\n  return plainWidgetState(_widgetState);\n}\n\nfunction parseInitialWidgetState(stateJson) {\n  try {\n    return plainWidgetState(JSON.parse(stateJson));\n  } catch(e) {\n    return {};\n  }\n}\n\nfunction writeWidgetState(state) {\n  var nextState = plainWidgetState(state);\n  _widgetState = nextState;\n  _widgetStateInitialized = true;\n  emitWidgetState();\n  scheduleWidgetStatePost();\n}\n\nfunction emitWidgetState() {\n  try {\n    window.dispatchEvent(new CustomEvent('hatch-widget-state', {\n      detail: { state: copyWidgetState() }\n    }));\n  } catch(e) {}\n}\n\n// Public widget API. Mirrors the Hatch web shell so widget HTML can call\n// window.hatchWidget.getState() and setState(...).\nwindow.hatchWidget = {\n  getState: function(defaults) {\n    if (\n      arguments.length > 0 &&\n      _widgetStateVersion === 0 &&\n      !_widgetStateInitialized &&\n      defaults &&\n      typeof defaults === 'object' &&\n      !Array.isArray(defaults)\n    ) {\n      writeWidgetState(defaults);\n    }\n    return copyWidgetState();\n  },\n  setState: function(state) { writeWidgetState(state); }\n};\n</script>\n");
                // The scroll-wrapper and root divs are left open here. The widget HTML goes inside
                // them and the tail begins by closing both, so head and tail must change together.
                sb11.append("<div id=\"scroll-wrapper\"><div id=\"root\">\n");
                objectRememberedValue10 = sb11.toString();
                Composer5.updateRememberedValue(composer5, objectRememberedValue10);
            }
            String str6 = (String) objectRememberedValue10;
            // The tail depends only on the theme pair, so unlike the head it is not rebuilt for
            // host state, anchor height or CSP changes.
            boolean tailChanged = composer.changed(stringPair9V);
            Object objectRememberedValueTail = Composer5.rememberedValue(composer5);
            if (tailChanged || objectRememberedValueTail == objectA) {
                // Page tail after the widget root: bootstrap, height reporting and host messaging.
                Preconditions2.checkNotNullAt(stringPair9V, 0);
                // The tail script runs once on load. It emits the initial state, starts autoplay
                // videos, applies the theme and begins height reporting. A height is sent to
                // onWidgetHeight only when it is above 0 and differs from the last report by more
                // than 1 px: 300 then 301 is skipped, 300 then 303 is sent. The message listener
                // handles host-state, suspend-focus and resize envelopes.
                objectRememberedValueTail = WidgetTextHelpers.prepare(Strings2.concatFive("\n</div></div>\n<script>\n\n(function() {\n  emitWidgetState();\n\n  // Force autoplay on video elements \u2014 the HTML autoplay attribute is unreliable\n  // across Android WebView versions. Wait for the source to load, then play.\n  // Videos start hidden (opacity:0) to avoid flashing the default play button.\n  document.querySelectorAll('video[autoplay]').forEach(function(v) {\n    v.addEventListener('playing', function() { v.classList.add('playing'); }, {once: true});\n    function tryPlay() {\n      v.play().catch(function() {});\n    }\n    if (v.readyState >= 2) {\n      tryPlay();\n    } else {\n      v.addEventListener('loadeddata', tryPlay, {once: true});\n      v.addEventListener('canplay', tryPlay, {once: true});\n      v.load();\n    }\n  });\n\n  applyTheme('",
                        stringPair9V.second, "', '", WidgetHtml.escapeJs(stringPair9V.first),
                        "');\n  installWidgetHeightObserver();\n  window.addEventListener('resize', scheduleWidgetHeightReports);\n  scheduleWidgetHeightReports();\n})();\n\nfunction widgetContentHeight() {\n  var wrapper = document.getElementById('scroll-wrapper');\n  var root = document.getElementById('root');\n  return Math.ceil(Math.max(\n    elementHeight(root),\n    elementHeight(wrapper)\n  ));\n}\n\nfunction elementHeight(el) {\n  if (!el) return 0;\n  var rectHeight = 0;\n  if (typeof el.getBoundingClientRect === 'function') {\n    try {\n      var rect = el.getBoundingClientRect();\n      if (rect && typeof rect.height === 'number') {\n        rectHeight = Math.ceil(rect.height);\n      }\n    } catch(e) {}\n  }\n  return Math.max(\n    rectHeight,\n    typeof el.scrollHeight === 'number' ? el.scrollHeight : 0,\n    typeof el.offsetHeight === 'number' ? el.offsetHeight : 0,\n    typeof el.clientHeight === 'number' ? el.clientHeight : 0\n  );\n}\n\nfunction reportWidgetHeight() {\n  var height = widgetContentHeight();\n  if (height > 0 && Math.abs(height - _lastReportedHeight) > 1) {\n    _lastReportedHeight = height;\n    if (window.HatchBridge && window.HatchBridge.onWidgetHeight) {\n      window.HatchBridge.onWidgetHeight(String(height));\n    }\n  }\n}\n\nfunction scheduleWidgetHeightReports() {\n  if (_heightReportScheduled) return;\n  _heightReportScheduled = true;\n  var run = function() {\n    _heightReportScheduled = false;\n    reportWidgetHeight();\n  };\n  if (window.requestAnimationFrame) {\n    window.requestAnimationFrame(run);\n  } else {\n    setTimeout(run, 16);\n  }\n}\n\nfunction installWidgetHeightObserver() {\n  if (!window.ResizeObserver) return;\n  try {\n    _widgetHeightObserver = new ResizeObserver(function() { scheduleWidgetHeightReports(); });\n    var wrapper = document.getElementById('scroll-wrapper');\n    var root = document.getElementById('root');\n    if (wrapper) _widgetHeightObserver.observe(wrapper);\n    if (root) _widgetHeightObserver.observe(root);\n  } catch(e) {}\n}\n\nfunction osPrefersDark() {\n  try {\n    return window.matchMedia('(prefers-color-scheme: dark)').matches;\n  } catch(e) {\n    return false;\n  }\n}\n\nfunction syncMediaOverrides() {\n  for (var d = 0; d < _disabledMediaRules.length; d++) {\n    try {\n      _disabledMediaRules[d].rule.media.mediaText = _disabledMediaRules[d].orig;\n    } catch(e) {}\n  }\n  _disabledMediaRules = [];\n\n  if (_promotedThemeStyle) {\n    _promotedThemeStyle.remove();\n    _promotedThemeStyle = null;\n  }\n\n  var isDark = _theme === 'dark';\n  var osIsDark = osPrefersDark();\n  if (isDark === osIsDark) return;\n\n  var unwanted = osIsDark ? 'dark' : 'light';\n  var wanted = isDark ? 'dark' : 'light';\n  var promoted = [];\n\n  try {\n    for (var s = 0; s < document.styleSheets.length; s++) {\n      try {\n        var rules = document.styleSheets[s].cssRules;\n        for (var r = 0; r < rules.length; r++) {\n          var rule = rules[r];\n          if (rule.type === 4) {\n            var mediaText = rule.media.mediaText || '';\n            if (mediaText.indexOf('prefers-color-scheme') !== -1) {\n              if (mediaText.indexOf(unwanted) !== -1) {\n                var original = mediaText;\n                rule.media.mediaText = mediaText.replace(/prefers-color-scheme/g, 'prefers-color-scheme-disabled');\n                _disabledMediaRules.push({rule: rule, orig: original});\n              }\n              if (mediaText.indexOf(wanted) !== -1) {\n                for (var i = 0; i < rule.cssRules.length; i++) {\n                  promoted.push(rule.cssRules[i].cssText);\n                }\n              }\n            }\n          }\n        }\n      } catch(e) {}\n    }\n  } catch(e) {}\n\n  if (promoted.length) {\n    _promotedThemeStyle = document.createElement('style');\n    _promotedThemeStyle.id = 'theme-promoted';\n    _promotedThemeStyle.textContent = promoted.join('');\n    document.body.appendChild(_promotedThemeStyle);\n  }\n}\n\nfunction applyHostCssVariables(cssVariables) {\n  if (typeof cssVariables !== 'string' || !cssVariables) return;\n  _hostCssVariables = cssVariables;\n  cssVariables.split(';').forEach(function(part) {\n    var index = part.indexOf(':');\n    if (index <= 0) return;\n    var name = part.slice(0, index).trim();\n    var value = part.slice(index + 1).trim();\n    if (name.indexOf('--') !== 0 || !value) return;\n    document.documentElement.style.setProperty(name, value);\n  });\n}\n\nfunction applyTheme(theme, cssVariables) {\n  _theme = theme === 'dark' ? 'dark' : 'light';\n  var isDark = _theme === 'dark';\n  var colorScheme = isDark ? 'dark' : 'light';\n  document.documentElement.setAttribute('data-theme', colorScheme);\n  document.body.setAttribute('data-theme', colorScheme);\n  if (_declareColorScheme) {\n    document.documentElement.style.colorScheme = colorScheme;\n    document.body.style.colorScheme = colorScheme;\n    var colorSchemeMeta = document.querySelector('meta[name=\"color-scheme\"]');\n    if (colorSchemeMeta) {\n      colorSchemeMeta.setAttribute('content', colorScheme);\n    }\n  }\n  applyHostCssVariables(cssVariables || _hostCssVariables);\n  syncMediaOverrides();\n}\n\nif (window.HatchBridge && window.HatchBridge.usesHostMessagePolling()) {\n  window.setInterval(function() {\n    var message = window.HatchBridge.takeHostMessage();\n    if (message !== null) window.postMessage(message, 'https://hatch-chat-widget.local');\n  }, 16);\n}\n\nwindow.addEventListener('message', function(event) {\n  if (event.origin !== 'https://hatch-chat-widget.local') return;\n  try {\n    var envelope = JSON.parse(event.data);\n    if (envelope.type === 'hatch-host-state') {\n      updateWidgetState(JSON.stringify(envelope.state), envelope.version);\n    } else if (envelope.type === 'hatch-host-suspend-focus') {\n      if (window.__hatchSuspendAutomaticFocus) window.__hatchSuspendAutomaticFocus();\n    } else if (envelope.type === 'hatch-host-resize') {\n      scheduleWidgetHeightReports();\n    }\n  } catch (e) {}\n});\n\n// State sync handler (called from native)\nfunction updateWidgetState(stateJson, stateVersion) {\n  try {\n    if (typeof stateVersion === 'number' && stateVersion >= 0) {\n      _widgetStateVersion = Math.floor(stateVersion);\n      if (_widgetStateVersion > 0) _widgetStateInitialized = true;\n    }\n    _widgetState = plainWidgetState(JSON.parse(stateJson));\n    emitWidgetState();\n    scheduleWidgetHeightReports();\n  } catch(e) {}\n}\n\n// Theme sync handler (called from native)\nfunction updateTheme(theme) {\n  applyTheme(theme, arguments.length > 1 ? arguments[1] : _hostCssVariables);\n  scheduleWidgetHeightReports();\n}\n</script>\n</body>\n</html>\n"));
                Composer5.updateRememberedValue(composer5, objectRememberedValueTail);
            }
            String str7 = (String) objectRememberedValueTail;
            // The full page is head, widget HTML and tail, recomputed when either part string or
            // the str2 slot changed.
            boolean pageChanged = BrowserHelpers.changedEitherOr(composer, str6, str7, CollectionFactory.flagEquals(i5, 32));
            Object objectRememberedValuePage = Composer5.rememberedValue(composer5);
            if (pageChanged || objectRememberedValuePage == objectA) {
                objectRememberedValuePage = Strings2.concatThreeStrings(str6, str2, str7);
                Composer5.updateRememberedValue(composer5, objectRememberedValuePage);
            }
            String compositionKeyEndToPayload = (String) objectRememberedValuePage;
            // Attaches an effect built from the tracker and the lifecycle owner, keyed on the
            // owner. The effect object is recreated when either instance changes.
            boolean changedInstanceBoth = BrowserHelpers.changedInstanceBoth(composer, webViewTracker, lifecycleOwner);
            Object objectRememberedValue11 = Composer5.rememberedValue(composer5);
            LayoutHelpers.attachEffect(composer, changedInstanceBoth || objectRememberedValue11 == objectA ? HatchCallbackFactory.create(composer5, webViewTracker, lifecycleOwner, 91) : objectRememberedValue11, lifecycleOwner);
            // The URI and the full page together form a key list for the web view factory, so a
            // new page or a new URI yields a new factory lambda.
            List obj = Arrays.asList(new Comparable[]{uri, compositionKeyEndToPayload});
            // The request handler is rebuilt when the stream opener, trimmed id, chatPath, CSP
            // flag, page parts or the str2 slot change. It receives the opener together with every
            // piece of the page.
            boolean changedStableOrEquals = ChangeHelpers.changedTwoOr(composer, streamOpenerV, strTrimToString, ChangeHelpers.changedOr(composer, chatPath, z2));
            boolean booleans = UiHelpers2.changedThreeOr(composer, compositionKeyEndToPayload, str6, str7, CollectionFactory.flagEquals(i5, 32) | changedStableOrEquals);
            Object objectRememberedValue12 = Composer5.rememberedValue(composer5);
            if (booleans || objectRememberedValue12 == objectA) {
                objectRememberedValue12 = new WidgetRequestHandler(streamOpenerV, chatPath, strTrimToString, str2, compositionKeyEndToPayload, str6, str7, z2);
                Composer5.updateRememberedObject(composer5, objectRememberedValue12);
            }
            Function1 function18 = (Function1) objectRememberedValue12;
            boolean changed5 = composer.changed(stateRemember2);
            Object objectRememberedValue13 = Composer5.rememberedValue(composer5);
            // Built from stateRemember2, the holder of function1, and recreated only when that
            // holder itself changes.
            Function1 function16 = (Function1) (changed5 || objectRememberedValue13 == objectA ? HatchDispatchFunction2.createAndBind(composer5, stateRemember2, 107) : objectRememberedValue13);
            boolean orChangedState2 = LayoutHelpers.changedOr(composer, stateRemember3, BrowserHelpers.changedInstanceEitherOr(composer, menuAnchorHeightStateV, chatMessageStoreV, composer.changed(browserSettingsV)));
            Object objectRememberedValue14 = Composer5.rememberedValue(composer5);
            if (orChangedState2 || objectRememberedValue14 == objectA) {
                // This handler gets the height-key state, the stored-height state, the browser
                // settings and the message store, and is rebuilt when any of them changes.
                objectRememberedValue14 = new OfficeActionHandler(16, stateRemember3, menuAnchorHeightStateV, browserSettingsV, chatMessageStoreV);
                Composer5.updateRememberedValue(composer5, objectRememberedValue14);
            }
            Function1 function110 = (Function1) objectRememberedValue14;
            boolean changedInstanceBoth2 = BrowserHelpers.changedInstanceBoth(composer, objectV3, chatMessageStoreV);
            Object objectRememberedValue15 = Composer5.rememberedValue(composer5);
            Function1 function112 = (Function1) (changedInstanceBoth2 || objectRememberedValue15 == objectA ? HatchCallbackFactory.create(composer5, chatMessageStoreV, objectV3, 92) : objectRememberedValue15);
            // Built from the host state holder and mutableState2, the flag that selects the
            // description branch.
            boolean changedMutableStates = ComposeHelpers.hasEitherValueBoth(composer, stateRemember, mutableState2);
            Object objectRememberedValue16 = Composer5.rememberedValue(composer5);
            Function1 function12 = (Function1) (changedMutableStates || objectRememberedValue16 == objectA ? HatchCallbackFactory.create(composer5, stateRemember, mutableState2, 93) : objectRememberedValue16);
            boolean changed6 = composer.changed(mutableState2);
            Object objectRememberedValue17 = Composer5.rememberedValue(composer5);
            Function0 function0 = (Function0) (changed6 || objectRememberedValue17 == objectA ? HatchActionFactory.create(composer5, mutableState2, 92) : objectRememberedValue17);
            // Built with code 85 from both anchor height states and mutableState3, the flag that
            // selects the retry branch.
            boolean changedMutableStates2 = UiHelpers2.changedAll3(composer, menuAnchorHeightState4, menuAnchorHeightState2, mutableState3);
            Object objectRememberedValue18 = Composer5.rememberedValue(composer5);
            if (changedMutableStates2 || objectRememberedValue18 == objectA) {
                objectRememberedValue18 = new HatchActionInvoker(menuAnchorHeightState4, menuAnchorHeightState2, mutableState3, 85);
                Composer5.updateRememberedValue(composer5, objectRememberedValue18);
            }
            Function0 function113 = (Function0) objectRememberedValue18;
            Preconditions2.checkNotNullAt(function18, z ? 1 : 0);
            MessagingHelpers2.checkNotNullAll(2, function16, function110, function112);
            Preconditions2.checkNotNullAt(function12, 5);
            Preconditions2.checkNotNullFunction(function0);
            Preconditions2.checkNotNullAction(function113);
            // Bundles the seven functions with the CSP flag into a new object on every run. The
            // web view factory's change check receives it alongside the tracker and the key list.
            ComposerCallbacks composerCallbacks2 = new ComposerCallbacks();
            composerCallbacks2.isEnabled = z2;
            composerCallbacks2.onCompose = function18;
            composerCallbacks2.onKeyEvent = function16;
            composerCallbacks2.onTextChange = function110;
            composerCallbacks2.onSelectionChange = function112;
            composerCallbacks2.onImeAction = function12;
            composerCallbacks2.onFocus = function0;
            composerCallbacks2.onBlur = function113;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Modifier modifier3MergeHorizontalVertical;
            // When both a shape and a saved value exist, the content is clipped to the shape. The
            // saved colour is also painted as background only when the HTML is not a genui-v2
            // surface; in every other case no extra modifier is added.
            if (shapeValue != null && verticalSliderV4 != null) {
                Modifier.Companion companion = Modifier.Companion;
                modifier3MergeHorizontalVertical = zIsTrue ? Boxing.clipWith(companion, shapeValue) : CardShapeUtils.background(Boxing.clipWith(companion, shapeValue), verticalSliderV4.color);
            } else {
                modifier3MergeHorizontalVertical = Modifier.Companion;
            }
            Modifier modifier32 = modifierNullable32.then(modifier3MergeHorizontalVertical);
            LayoutMeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
            int iCurrentCompositeKeyHash = LayoutHelpers.currentCompositeKeyHash(composer5);
            CompositionLocalMap localValues = Composer5.currentLocals(composer5);
            Modifier modifierNullable33 = ModifierCompositor.materialize(composer, modifier32);
            Function0 constructor = LayoutNodeFactory.constructor;
            // A layout node can be inserted only when the composer has an applier; without one,
            // composition fails with an exception.
            if (composer5.applier == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composer5, constructor);
            LayoutHelper.setLayout(composer, measurePolicy, localValues, modifierNullable33, iCurrentCompositeKeyHash);
            // The three branches are exclusive. mutableState3 true shows a retry button labelled
            // with the title string; otherwise mutableState2 true shows the description and an
            // action button; otherwise the web view block is shown.
            if (MutableStates.A0Z(mutableState3)) {
                composer.startReplaceGroup(1619787325);
                String message = widgetStringsV.title;
                boolean changedStableFlagBit3 = UiHelpers2.changedAll3(composer, menuAnchorHeightState4, mutableState3, menuAnchorHeightState2);
                Object objectRememberedValue22 = Composer5.rememberedValue(composer5);
                if (changedStableFlagBit3 || objectRememberedValue22 == objectA) {
                    objectRememberedValue22 = new HatchActionInvoker(menuAnchorHeightState4, menuAnchorHeightState2, mutableState3, 83);
                    Composer5.updateRememberedValue(composer5, objectRememberedValue22);
                }
                ErrorViews.retryButton(composer, Modifiers.base, message, (Function0) objectRememberedValue22);
            } else if (MutableStates.A0Z(mutableState2)) {
                composer.startReplaceGroup(1620061985);
                WidgetViews.descriptionText(composer, widgetStringsV.description);
                String string2 = widgetStringsV.label;
                boolean retryChanged = BrowserHelpers.changedEitherOr(composer, mutableState2, menuAnchorHeightState2, composer.changedInstance(objectV3));
                Object objectRememberedValue23 = Composer5.rememberedValue(composer5);
                WidgetViews.actionButton(composer, null, string2, (Function0) (retryChanged || objectRememberedValue23 == objectA ? HatchActionInvoker.createAndRegister(composer5, menuAnchorHeightState2, mutableState2, objectV3, 84) : objectRememberedValue23), 0, 14,
                        false, false);
            } else {
                composer.startReplaceGroup(1610514140);
                // The content group is keyed by the anchor height, so a new value gives the web
                // view block a fresh group instead of reusing the old one.
                composer.startMovableGroup(1160656689, menuAnchorHeightState2.getHeight());
                // The block height is browserSettings.heightFor applied to the stored height
                // state, which starts at 560 when the store has no positive value.
                Modifier modifier3SizedWithSpacing = Modifiers.sizedWithSpacing(Modifiers.base, browserSettingsV.heightFor(menuAnchorHeightStateV.getHeight()));
                Object objectRememberedValue24 = Composer5.rememberedValue(composer5);
                Function1 function114 = (Function1) (objectRememberedValue24 == objectA ? HatchLambdaDispatcher.createAndRegister(composer5, 83) : objectRememberedValue24);
                Object objectRememberedValue25 = Composer5.rememberedValue(composer5);
                Function1 function115 = (Function1) (objectRememberedValue25 == objectA ? HatchLambdaDispatcher.createAndRegister(composer5, 84) : objectRememberedValue25);
                boolean changed7 = composer.changedInstance(webViewTracker);
                Object objectRememberedValue26 = Composer5.rememberedValue(composer5);
                Function1 function116 = (Function1) (changed7 || objectRememberedValue26 == objectA ? HatchDispatchFunction2.createAndBind(composer5, webViewTracker, 106) : objectRememberedValue26);
                boolean orChangedObjectX = LayoutHelpers.changedInstanceOr(composer, uri, HatchBridge.changedAnyOf3(composer, webViewTracker, composerCallbacks2, obj));
                // hostState counts as changed when its slot reports 2048, or when the 4096 bit
                // calls for an instance check and a different object is found. Together with
                // changes to the URI, tracker, callbacks or key list, this rebuilds the web view
                // factory.
                boolean z6 = ((light & 7168) == 2048 || (light & 4096) != 0 && composer.changedInstance(hostState)) | orChangedObjectX;
                Object objectRememberedValue27 = Composer5.rememberedValue(composer5);
                if (z6 || objectRememberedValue27 == objectA) {
                    objectRememberedValue27 = new SpacesWebViewLambda(3, composerCallbacks2, obj, webViewTracker, hostState, uri);
                    Composer5.updateRememberedValue(composer5, objectRememberedValue27);
                }
                ChatComposableKt.renderBlock(composer, modifier3SizedWithSpacing, function114, function115, function116, (Function1) objectRememberedValue27, 390, 0);
                Composer5.endGroup(composer5, false);
            }
            modifierNullable32 = LayoutHelpers.endContentGroup(composer5, modifierNullable32, false, z);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // On restart the function is called again with the same arguments and masks, passing
            // the modifier actually used in this run.
            LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new PagerContentLambda(hostState, function1, modifierNullable32, str2, str, chatId, i, i2, 3));
        }
    }

    /**
     * Sends {type: hatch-host-state, state: payload, version: revision} as text. The page's
     * listener passes it to updateWidgetState, which takes the version only when it is a number of
     * 0 or more, floors it, and marks the state initialized when it is above 0. Returns whether
     * the message was handed over.
     */
    public static final boolean postHostState(WebView webView, JSONState hostState) {
        JsonBuilder jsonBuilder = LayoutHelpers.newJsonBuilder();
        JsonFields.putString("type", "hatch-host-state", jsonBuilder);
        jsonBuilder.add("state", hostState.payload);
        JsonFields.putLong(hostState.revision, "version", jsonBuilder);
        return postWebMessage(webView, jsonBuilder.build().toString());
    }

    public static final boolean postWebMessage(WebView webView, String message) {
        // Without the POST_WEB_MESSAGE feature, only a ComposerHolder view with an open channel
        // can take the message; any other view, or a missing or closed channel, returns false.
        if (!FeatureFlags.isEnabled("POST_WEB_MESSAGE")) {
            // Without web messaging the page polls a bounded queue; the oldest message is dropped when full.
            ComposerHolder holder = webView instanceof ComposerHolder ? (ComposerHolder) webView : null;
            if (holder != null) {
                Preconditions2.checkNotNullAt(message, 0);
                MessageChannel channel = holder.channel;
                if (channel != null && !channel.closed) {
                    // offer fails only when the queue is full. poll then removes the head and the
                    // loop tries again, so the newest message always gets in. For example, a full
                    // queue [a, b] receiving c ends as [b, c].
                    while (true) {
                        ArrayBlockingQueue arrayBlockingQueue = channel.queue;
                        if (arrayBlockingQueue.offer(message)) {
                            return true;
                        }
                        arrayBlockingQueue.poll();
                    }
                }
            }
            return false;
        } else {
            // The message carries only text data: no ports, no reply proxy, type 0. It is posted
            // with baseUri as the target origin, and true is returned without any confirmation
            // that the page received it.
            HostWebMessage webMessage = new HostWebMessage();
            webMessage.data = message;
            webMessage.ports = null;
            webMessage.replyProxy = null;
            webMessage.type = 0;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            WebViewCompat.A05(baseUri, webView, webMessage);
            return true;
        }
    }
}
