package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import android.content.res.Configuration;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HtmlUtils {
    public static final java.util.Set urlAttributes = ComposeHelpers.setOfThree("src", "poster", "href");
    public static final java.util.Set rawTextTags = SetFactory2.setOfTwo("script", "style");

    public static final boolean isSameOrigin(String first, String second) {
        Object firstResult;
        try {
            firstResult = Uri.parse(first);
        } catch (Throwable error) {
            firstResult = MessagingHelpers2.wrapError(error);
        }
        boolean firstFailed = firstResult instanceof ResultFailure;
        Object missing = null;
        Uri firstUri = (Uri) (firstFailed ? null : firstResult);
        if (firstUri != null) {
            Object secondResult;
            try {
                secondResult = Uri.parse(second);
            } catch (Throwable error) {
                secondResult = MessagingHelpers2.wrapError(error);
            }
            Uri secondUri = (Uri) (!(secondResult instanceof ResultFailure) ? secondResult : missing);
            if (secondUri != null && StringUtils.equalsIgnoreCase(firstUri.getScheme(), secondUri.getScheme(), true)
                    && StringUtils.equalsIgnoreCase(firstUri.getHost(), secondUri.getHost(), true)
                    && firstUri.getPort() == secondUri.getPort()) {
                return true;
            }
        }
        return false;
    }

    public static final WebResourceResponse loadHtmlAsset(ClassResolver resolver, String path) {
        try {
            StepsLoadLauncher loader = new StepsLoadLauncher(resolver, path, null, 33);
            InputStream inputStream = (InputStream) FutureResolver.resolve(Dispatchers.getIO(), loader);
            if (inputStream == null) {
                return null;
            }
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringUtils.extensionOf(path));
            if (mimeTypeFromExtension == null) {
                mimeTypeFromExtension = "application/octet-stream";
            }
            return new WebResourceResponse(mimeTypeFromExtension, null, inputStream);
        } catch (SyncCancellationException e) {
            Strings2.warnJoined("Timed out loading HTML asset ", path, "HtmlViewer");
            return null;
        } catch (Exception e2) {
            Logger4.error("HtmlViewer", Strings2.concatFourStrings("Failed to load HTML asset ", path, ": ", e2.getMessage()), e2);
            return null;
        }
    }

    public static final String buildAssetOrigin(String path, String seed) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(LayoutHelpers.toBytesWithCharset(Strings2.concatThreeStrings(seed, "\u0000", path)));
            return Strings2.concatThreeStrings("https://", ListUtils.joinParts("", "", "", SetFactory2.chunkedBytes(digest, 16), HatchLambdaDispatcher.create(91)), ".localhost/");
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static final void HtmlViewer(PagerState pagerState, Composer2 composer, Modifier modifier, String origin, String assetPath,
            Function1 onUrlEvent, PageList pages, int changed, int defaults, boolean isStreaming, boolean showPager) {
        Modifier resolvedModifier = modifier;
        String resolvedAssetPath = assetPath;
        Function1 resolvedOnUrlEvent = onUrlEvent;
        composer.startRestartGroup(-1286638610);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, pages) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, pagerState);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit8(composer, isStreaming);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit11(composer, modifier);
        }
        int showPagerDefault = defaults & 0x10;
        if (showPagerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= FlagHelpers.pickFlag16384Or8192Bool(composer, showPager);
        }
        int originDefault = defaults & 0x20;
        int originFlag = 196608;
        if (originDefault == 0) {
            if ((0x30000 & changed) == 0) {
                originFlag = BrowserHelpers.changedStableFlagBit17(composer, origin);
                dirty |= originFlag;
            }
        } else {
            dirty |= originFlag;
        }
        int assetPathDefault = defaults & 0x40;
        int assetPathFlag = 1572864;
        if (assetPathDefault == 0) {
            if ((0x180000 & changed) == 0) {
                assetPathFlag = FlagHelpers.pickFlag1048576Or524288ObjectAlt(composer, assetPath);
                dirty |= assetPathFlag;
            }
        } else {
            dirty |= assetPathFlag;
        }
        int onUrlEventDefault = defaults & 0x80;
        int onUrlEventFlag = 12582912;
        if (onUrlEventDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                onUrlEventDefault = 0;
                onUrlEventFlag = FlagHelpers.pickFlag8388608Or4194304Object(composer, onUrlEvent);
                dirty |= onUrlEventFlag;
            }
        } else {
            dirty |= onUrlEventFlag;
        }
        ScopeUpdater updater;
        HtmlViewerUpdate update;
        if (LayoutHelpers.yieldIfNeeded(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x492493, 4793490))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            showPager = LayoutHelpers.nonZeroOr(showPagerDefault, showPager);
            if (originDefault != 0) {
                origin = null;
            }
            if (assetPathDefault != 0) {
                resolvedAssetPath = null;
            }
            if (onUrlEventDefault != 0) {
                resolvedOnUrlEvent = null;
            }
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            ComposerImpl2 impl = (ComposerImpl2) composer;
            float maxHeight = ((Configuration) ComposeHelpers.getResultFromState(impl, configurationLocal)).screenHeightDp * 0.8F;
            if (pagerState == null || isStreaming && pages.isEmpty()) {
                HtmlLoadingIndicator(composer, Modifiers.height(ModifierHelpers.applyModifierGroup(composer, resolvedModifier, -1962225862), maxHeight), 0, 0);
                updater = UiHelpers2.currentScopeAfter(composer, impl, false);
                if (updater != null) {
                    update = new HtmlViewerUpdate(pagerState, resolvedModifier, resolvedOnUrlEvent, pages, origin, resolvedAssetPath, changed, defaults, 0, isStreaming, showPager);
                    LayoutHelpers.setBVRContent(updater, update);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-1962139372);
            ComposerImpl2.setFlag(impl, false);
            if (!showPager) {
                composer.startReplaceableGroup(-1962103319);
                String firstPage = (String) CollectionFactory.getValueAt(pages, 0);
                if (firstPage != null) {
                    Modifier pageModifier = ModifierHelpers.applyModifierGroup(composer, resolvedModifier, -1961908887);
                    int shiftedDirty = dirty >> 6;
                    HtmlViewerWithBridge(composer, pageModifier, firstPage, origin, resolvedAssetPath, resolvedOnUrlEvent,
                            FlagCombiner.combineFlagsKeep(shiftedDirty, shiftedDirty & 0x1c00 | 0x180), 0, false);
                } else {
                    composer.startReplaceableGroup(-1961677100);
                }
                updater = FlagHelpers.endGroupAndRestart(composer, impl);
                if (updater != null) {
                    update = new HtmlViewerUpdate(pagerState, resolvedModifier, origin, resolvedAssetPath, resolvedOnUrlEvent, pages, changed, defaults, isStreaming);
                    LayoutHelpers.setBVRContent(updater, update);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-1961662220);
            ComposerImpl2.setFlag(impl, false);
            SheetDisplay.display(null, null, null, null, null, pagerState, composer, null,
                    Modifiers.height(LayoutHelpers.withDefaultPadding(resolvedModifier), maxHeight), null, null,
                    ComposableHelpers.composableLambda(composer, new HtmlSlideContent(resolvedAssetPath, pages, showPager), 1154849037),
                    0.0F, 1, dirty >> 3 & 0xe | 0x6000, 24576, 16364, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        updater = composer.endRestartGroup();
        if (updater == null) {
            return;
        }
        update = new HtmlViewerUpdate(pagerState, resolvedModifier, resolvedOnUrlEvent, pages, origin, resolvedAssetPath, changed, defaults, 2, isStreaming, showPager);
        LayoutHelpers.setBVRContent(updater, update);
    }

    public static final void HtmlLoadingIndicator(Composer2 composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(-1605798024);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (LayoutHelpers.yieldIfNeeded(composer, dirty, MessagingHelpers2.notEqual(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            MeasurePolicy policy = UiHelpers2.createBoolState(false);
            ComposerImpl2 impl = (ComposerImpl2) composer;
            int keyHash = ComposeHelpers.hashLongField(impl);
            CompositionLocalMap localMap = ComposerImpl2.currentLocalMap(impl);
            Modifier materialized = ModifierCompositor.attach(composer, modifier);
            Function0 nodeFactory = ColorDefaults.noOp;
            if (impl.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, impl, nodeFactory);
            NodeUpdater.setAll(composer, policy, localMap, materialized, keyHash);
            ButtonRow2.LoadingSpinner(composer, UiHelpers2.defaultSpacing(Modifier.Companion), 6, BrowserEnvironment.fromComposer(impl));
            ComposerImpl2.setFlag(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            IndexedDispatchLambda.attach(modifier, changed, updater, defaults, 40);
        }
    }

    public static final void HtmlViewerWithBridge(Composer2 composer, Modifier modifier, String html, String origin, String assetPath,
            Function1 onUrlEvent, int changed, int defaults, boolean isPreview) {
        Modifier resolvedModifier = modifier;
        String resolvedOrigin = origin;
        String resolvedAssetPath = assetPath;
        Function1 resolvedOnUrlEvent = onUrlEvent;
        composer.startRestartGroup(-847679260);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, html) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        int previewDefault = defaults & 4;
        if (previewDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit8(composer, isPreview);
        }
        int originDefault = defaults & 8;
        if (originDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit11(composer, origin);
        }
        int assetPathDefault = defaults & 0x10;
        if (assetPathDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit14(composer, assetPath);
        }
        int onUrlEventDefault = defaults & 0x20;
        int onUrlEventFlag = 196608;
        if (onUrlEventDefault == 0) {
            if ((changed & 0x30000) == 0) {
                onUrlEventFlag = FlagHelpers.pickFlag131072Or65536Object(composer, onUrlEvent);
                dirty |= onUrlEventFlag;
            }
        } else {
            dirty |= onUrlEventFlag;
        }
        if (LayoutHelpers.yieldIfNeeded(composer, dirty, UiHelpers2.isUnmatchedMaskTwo(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            isPreview = LayoutHelpers.nonZeroOr(previewDefault, isPreview);
            if (originDefault != 0) {
                resolvedOrigin = null;
            }
            if (assetPathDefault != 0) {
                resolvedAssetPath = null;
            }
            if (onUrlEventDefault != 0) {
                resolvedOnUrlEvent = null;
            }
            ProvidableCompositionLocal clientLocal = ClientLocals.LocalClient;
            ComposerImpl2 impl = (ComposerImpl2) composer;
            ClassResolver client = (ClassResolver) ComposeHelpers.getResultFromState(impl, clientLocal);
            MutableState browserState = MutableStateFactory.rememberState(composer, ComposeHelpers.getResultFromState(impl, BrowserLocals.browserLocal));
            Object scopeSlot = ComposerImpl2.readSlot(impl);
            Object empty = ComposerEmpty.EMPTY;
            CoroutineScope scope = (CoroutineScope) BrowserHelpers.rememberScope(composer, impl, scopeSlot, empty, scopeSlot);
            Object host = ComposeHelpers.getResultFromState(impl, HostLocals.value);
            MutableState clientState = MutableStateFactory.rememberState(composer, client);
            MutableState hostState = MutableStateFactory.rememberState(composer, host);
            ProvidableCompositionLocal gatingLocal = GatingLocals.value;
            MutableState gatingState = MutableStateFactory.rememberState(composer, ComposeHelpers.getResultFromState(impl, gatingLocal));
            int htmlBits = dirty & 0xe;
            boolean htmlChanged = BrowserHelpers.isFlagFour(htmlBits);
            int assetPathBits = dirty & 0xe000;
            boolean rewriteChanged = htmlChanged | FlagHelpers.isFlag16384(assetPathBits);
            Object rewrittenSlot = ComposerImpl2.readSlot(impl);
            if (rewriteChanged || rewrittenSlot == empty) {
                // Rewrite URL attributes of every start tag; comments and script/style bodies are copied unchanged.
                int position = 0;
                int length = html.length();
                StringBuilder builder = new StringBuilder(length);
                while (position < length) {
                    int tagStart = StringUtils.indexOfChar(html, '<', position);
                    if (tagStart == -1) {
                        builder.append(html, position, length);
                        break;
                    }
                    builder.append(html, position, tagStart);
                    int next;
                    if (!html.startsWith("<!--", tagStart)) {
                        int afterBracket = tagStart + 1;
                        if (afterBracket >= length || html.charAt(tagStart) != '<' || !Character.isLetter(html.charAt(afterBracket))) {
                            builder.append('<');
                            position = tagStart + 1;
                            continue;
                        }
                        int tagEnd = findTagEnd(html, tagStart);
                        if (tagEnd == -1) {
                            builder.append(html, tagStart, length);
                            break;
                        }
                        int nameEnd;
                        int nameStart = nameEnd = tagStart + 1;
                        for (; nameEnd < length; nameEnd++) {
                            char nameChar = html.charAt(nameEnd);
                            if (!Character.isLetterOrDigit(nameChar) && nameChar != '-' && nameChar != ':') {
                                break;
                            }
                        }
                        String tagName = MessagingHelpers2.toLowerRoot(html.substring(nameStart, nameEnd));
                        next = tagEnd + 1;
                        String tag = html.substring(tagStart, next);
                        int tagLength = tag.length();
                        StringBuilder tagBuilder = new StringBuilder(tagLength);
                        int index = 0;
                        while (index < tagLength) {
                            if (ModifierHelpers.isCharacterAt(tag, index)) {
                                int scan;
                                for (scan = index; scan < tagLength && ModifierHelpers.isCharacterAt(tag, scan); scan++) {}
                                tagBuilder.append(tag, index, scan);
                                if (scan >= tagLength || tag.charAt(scan) == '>') {
                                    index = scan;
                                    continue;
                                }
                                char current = tag.charAt(scan);
                                index = scan;
                                if (current == '/') {
                                    index = scan;
                                    continue;
                                }
                                for (; index < tagLength; index++) {
                                    char attributeChar = tag.charAt(index);
                                    if (!Character.isLetterOrDigit(attributeChar) && attributeChar != '-' && attributeChar != ':'
                                            && attributeChar != '_') {
                                        break;
                                    }
                                }
                                if (scan != index) {
                                    String attributeName = tag.substring(scan, index);
                                    tagBuilder.append(tag, scan, index);
                                    for (scan = index; scan < tagLength && ModifierHelpers.isCharacterAt(tag, scan); scan++) {}
                                    tagBuilder.append(tag, index, scan);
                                    if (scan < tagLength && tag.charAt(scan) == '=') {
                                        tagBuilder.append('=');
                                        int valueStart = index = scan + 1;
                                        for (; index < tagLength && ModifierHelpers.isCharacterAt(tag, index); index++) {}
                                        tagBuilder.append(tag, valueStart, index);
                                        if (index >= tagLength) {
                                            continue;
                                        }
                                        char quote = tag.charAt(index);
                                        if (quote != '"' && quote != '\'') {
                                            for (scan = index; scan < tagLength && !ModifierHelpers.isCharacterAt(tag, scan) && tag.charAt(scan) != '>'; scan++) {}
                                            appendRewrittenAttribute(attributeName, tag.substring(index, scan), resolvedAssetPath, tagBuilder);
                                        } else {
                                            tagBuilder.append(quote);
                                            int quotedStart = scan = index + 1;
                                            for (; scan < tagLength && tag.charAt(scan) != quote; scan++) {}
                                            appendRewrittenAttribute(attributeName, tag.substring(quotedStart, scan), resolvedAssetPath, tagBuilder);
                                            if (scan < tagLength) {
                                                tagBuilder.append(tag.charAt(scan));
                                                index = scan + 1;
                                                continue;
                                            }
                                        }
                                    }
                                    index = scan;
                                    continue;
                                }
                            }
                            tagBuilder.append(tag.charAt(index));
                            index++;
                        }
                        CollectionFactory.appendBuilder(builder, tagBuilder);
                        if (rawTextTags.contains(tagName)) {
                            int closeStart = StringUtils.indexOfString(html, Strings2.concatStrings("</", tagName), next, true);
                            if (closeStart != -1) {
                                position = StringUtils.indexOfChar(html, '>', closeStart);
                                if (position != -1 && ++position != -1) {
                                    builder.append(html, next, position);
                                    continue;
                                }
                            }
                            builder.append(html, next, length);
                            break;
                        }
                    } else {
                        int commentEnd = StringUtils.indexOfString(html, "-->", tagStart + 4, false);
                        next = commentEnd + 3;
                        if (commentEnd == -1) {
                            next = length;
                        }
                        builder.append(html, tagStart, next);
                    }
                    position = next;
                }
                rewrittenSlot = builder.toString();
                ComposerImpl2.writeSlot(impl, rewrittenSlot);
            }
            String rewrittenHtml = (String) rewrittenSlot;
            boolean rewrittenChanged = composer.changed(rewrittenHtml);
            Object bridgedSlot = ComposerImpl2.readSlot(impl);
            if (rewrittenChanged || bridgedSlot == empty) {
                String bridgeScript = Strings2.concatThreeStrings("<script data-hatch-host-bridge=\"true\">\n",
                        "(function() {\n  if (window.__hatchHostBridgeInstalled) return;\n  window.__hatchHostBridgeInstalled = true;\n\n  var pendingEvents = [];\n  var maxPendingEvents = 32;\n\n  function rootNativeBridge() {\n    return window.NativeBridge;\n  }\n\n  function bridgeToken() {\n    return typeof window.__fbAndroidBridgeAuthToken === 'string'\n      ? window.__fbAndroidBridgeAuthToken\n      : '';\n  }\n\n  function plainObject(value) {\n    if (value == null) return {};\n    if (!value || typeof value !== 'object' || Array.isArray(value)) return {};\n    try {\n      var copy = JSON.parse(JSON.stringify(value));\n      return copy && typeof copy === 'object' && !Array.isArray(copy) ? copy : {};\n    } catch (e) {\n      return {};\n    }\n  }\n\n  function postNow(event) {\n    var bridge = rootNativeBridge();\n    var token = bridgeToken();\n    if (!bridge || !bridge.postHatchUrlEvent || !token) return false;\n    try {\n      bridge.postHatchUrlEvent(token, JSON.stringify(event));\n      return true;\n    } catch (e) {\n      return false;\n    }\n  }\n\n  function flushPendingEvents() {\n    if (!pendingEvents.length) return;\n    var events = pendingEvents;\n    pendingEvents = [];\n    for (var i = 0; i < events.length; i++) {\n      if (!postNow(events[i])) {\n        enqueuePendingEvent(events[i]);\n      }\n    }\n  }\n\n  function enqueuePendingEvent(event) {\n    if (pendingEvents.length >= maxPendingEvents) {\n      pendingEvents.shift();\n    }\n    pendingEvents.push(event);\n  }\n\n  function post(event) {\n    if (postNow(event)) return;\n    enqueuePendingEvent(event);\n  }\n\n  function emitCall(action, payload) {\n    var trimmed = typeof action === 'string' ? action.trim() : '';\n    if (!trimmed) return;\n    post({ type: 'hatch:call', action: trimmed, payload: plainObject(payload) });\n  }\n\n  function emitNavigate(target, params) {\n    var trimmed = typeof target === 'string' ? target.trim() : '';\n    if (!trimmed) return;\n    post({ type: 'hatch:navigate', target: trimmed, params: plainObject(params) });\n  }\n\n  function readCallRequest(callEl) {\n    if (!callEl) return null;\n    var action = callEl.getAttribute('data-hatch-call-action');\n    var trimmed = typeof action === 'string' ? action.trim() : '';\n    if (!trimmed) return null;\n    var payload = {};\n    var rawPayload =\n        callEl.getAttribute('data-hatch-call-payload') || callEl.getAttribute('data-payload');\n    if (rawPayload && rawPayload.trim()) {\n      try {\n        payload = plainObject(JSON.parse(rawPayload));\n      } catch (e) {\n        return null;\n      }\n    }\n    return { action: trimmed, payload: payload };\n  }\n\n  function readNavigateRequest(navigateEl) {\n    if (!navigateEl) return null;\n    var target = navigateEl.getAttribute('data-hatch-navigate-target');\n    var trimmed = typeof target === 'string' ? target.trim() : '';\n    if (!trimmed) return null;\n    var params = {};\n    var rawParams = navigateEl.getAttribute('data-hatch-navigate-params');\n    if (rawParams && rawParams.trim()) {\n      try {\n        params = plainObject(JSON.parse(rawParams));\n      } catch (e) {\n        return null;\n      }\n    }\n    return { target: trimmed, params: params };\n  }\n\n  window.hatch = window.hatch || {};\n  window.hatch.call = emitCall;\n  window.hatch.navigate = emitNavigate;\n\n  document.addEventListener('click', function(event) {\n    var target = event.target;\n    if (!target || typeof target.closest !== 'function') return;\n\n    var callEl = target.closest('[data-hatch-call-action]');\n    var navigateEl = target.closest('[data-hatch-navigate-target]');\n    if (!callEl && !navigateEl) return;\n\n    if ((callEl && (callEl.getAttribute('aria-disabled') === 'true' || callEl.hasAttribute('disabled')))\n      || (navigateEl && (navigateEl.getAttribute('aria-disabled') === 'true' || navigateEl.hasAttribute('disabled')))) {\n      event.preventDefault();\n      event.stopPropagation();\n      return;\n    }\n\n    var callRequest = readCallRequest(callEl);\n    var navigateRequest = readNavigateRequest(navigateEl);\n    if (callRequest || navigateRequest) {\n      event.preventDefault();\n      event.stopPropagation();\n    }\n\n    if (callRequest) {\n      emitCall(callRequest.action, callRequest.payload);\n    }\n\n    if (navigateRequest) {\n      emitNavigate(navigateRequest.target, navigateRequest.params);\n    }\n  }, true);\n\n  window.addEventListener('__fbAndroidBridgeAuthTokenInjected', flushPendingEvents);\n  flushPendingEvents();\n})();",
                        "\n</script>\n");
                // The bridge goes right after the opening <head> or <html> tag, else after a leading doctype, else first.
                int headEnd = findOpeningTagEnd(rewrittenHtml, "head");
                Number tagEndIndex = headEnd;
                int insertIndex;
                located: {
                    if (headEnd == -1) {
                        int htmlEnd = findOpeningTagEnd(rewrittenHtml, "html");
                        tagEndIndex = htmlEnd;
                        if (htmlEnd == -1) {
                            int htmlLength = rewrittenHtml.length();
                            int cursor = 0;
                            while (cursor < htmlLength) {
                                if (ModifierHelpers.isCharacterAt(rewrittenHtml, cursor)) {
                                    cursor++;
                                    continue;
                                }
                                if (cursor != -1 && rewrittenHtml.regionMatches(true, cursor, "<!doctype", 0, 9)) {
                                    int doctypeEnd = findTagEnd(rewrittenHtml, cursor);
                                    if (doctypeEnd != -1) {
                                        insertIndex = doctypeEnd + 1;
                                        if (insertIndex != -1) {
                                            break located;
                                        }
                                    }
                                }
                                break;
                            }
                            insertIndex = 0;
                        } else {
                            insertIndex = tagEndIndex.intValue();
                        }
                    } else {
                        insertIndex = tagEndIndex.intValue();
                    }
                }
                bridgedSlot = Strings2.concatThreeStrings(rewrittenHtml.substring(0, insertIndex), bridgeScript, rewrittenHtml.substring(insertIndex));
                ComposerImpl2.writeSlot(impl, bridgedSlot);
            }
            String bridgedHtml = (String) bridgedSlot;
            boolean originChanged = ComposeHelpers.hasFlagOrOther(composer, client, CollectionFactory.isMaskEqual(dirty & 0x1c00, 2048), FlagHelpers.isFlag16384(assetPathBits));
            Object originSlot = ComposerImpl2.readSlot(impl);
            if (originChanged || originSlot == empty) {
                if (resolvedOrigin == null) {
                    originSlot = buildAssetOrigin(resolvedAssetPath == null ? "inline-html" : resolvedAssetPath, ((HatchChatClient) client).origin);
                } else {
                    originSlot = resolvedOrigin;
                }
                ComposerImpl2.writeSlot(impl, originSlot);
            }
            String pageOrigin = (String) originSlot;
            Object holderSlot = ComposerImpl2.readSlot(impl);
            if (holderSlot == empty) {
                holderSlot = new SecureWebViewHolder(0);
                ComposerImpl2.updateSlot(impl, holderSlot);
            }
            Object webViewSlot = ComposerImpl2.readSlot(impl);
            MutableState webViewState = (MutableState) (webViewSlot == empty ? StateFactory.rememberNullState(impl, null) : webViewSlot);
            boolean loadedChanged = LayoutHelpers.orChangedObject(composer, pageOrigin, BrowserHelpers.isFlagFour(htmlBits));
            Object loadedSlot = ComposerImpl2.readSlot(impl);
            if (loadedChanged || loadedSlot == empty) {
                loadedSlot = StateHelpers.mutableStateOf(false);
                ComposerImpl2.updateSlot(impl, loadedSlot);
            }
            boolean loadedStateChanged = composer.changed(loadedSlot);
            Object loadedCallbackSlot = ComposerImpl2.readSlot(impl);
            MutableState loadedCallbackState = MutableStateFactory.rememberState(composer,
                    loadedStateChanged || loadedCallbackSlot == empty ? HatchDispatchFunction2.createAndBind(impl, loadedSlot, 116) : loadedCallbackSlot);
            if (!isPreview && resolvedOnUrlEvent != null) {
                composer.startReplaceableGroup(1196312437);
                WebView webView = (WebView) webViewState.getValue();
                Pair2 content = Pair2.of(html, pageOrigin);
                int backgroundArgb = ColorKt.toArgb_8_81llA(BrowserHelpers.getBrowserEnvironment(impl).color);
                boolean reloadChanged = composer.changed(loadedSlot);
                Object reloadSlot = ComposerImpl2.readSlot(impl);
                Function0 onReload = (Function0) (reloadChanged || reloadSlot == empty ? HtmlLambdas.attachCopy(impl, loadedSlot, 96) : reloadSlot);
                isPreview = false;
                ObservedWebViewKt.ObservedWebView(webView, composer, content, onReload, resolvedOnUrlEvent, backgroundArgb, dirty >> 3 & 0xe000);
            } else {
                composer.startReplaceableGroup(1196567102);
            }
            ComposerImpl2.setFlag(impl, false);
            boolean bridgedChanged = composer.changed(bridgedHtml);
            Object snippetSlot = ComposerImpl2.readSlot(impl);
            if (bridgedChanged || snippetSlot == empty) {
                int bodyIndex = BodyLocator.findBodyIndex(bridgedHtml);
                if (bodyIndex < 0) {
                    bodyIndex = 0;
                }
                snippetSlot = Strings2.concatThreeStrings(bridgedHtml.substring(0, bodyIndex), ScriptSnippets.snippet, bridgedHtml.substring(bodyIndex));
                ComposerImpl2.writeSlot(impl, snippetSlot);
            }
            String htmlWithSnippet = (String) snippetSlot;
            if (!((HatchGatingConfig) ComposeHelpers.getResultFromState(impl, gatingLocal)).enabled) {
                bridgedHtml = htmlWithSnippet;
            }
            boolean documentChanged = BrowserHelpers.changedPair(composer, bridgedHtml, pageOrigin) | FlagHelpers.isFlag16384(assetPathBits);
            Object documentSlot = ComposerImpl2.readSlot(impl);
            if (documentChanged || documentSlot == empty) {
                TripleStringRecordK document = new TripleStringRecordK();
                documentSlot = document;
                document.secondString = bridgedHtml;
                document.firstString = pageOrigin;
                document.thirdString = resolvedAssetPath;
                ComposerImpl2.updateSlot(impl, documentSlot);
            }
            MutableState documentState = MutableStateFactory.rememberState(composer, documentSlot);
            Object bridgeSlot = ComposerImpl2.readSlot(impl);
            if (bridgeSlot == empty) {
                HolderLambdas scriptProvider = HolderLambdas.attachNew(documentState, holderSlot, 98);
                StateLambda clientHandler = new StateLambda(clientState, null, 67, 42);
                StateLambda hostHandler = new StateLambda(hostState, null, 68, 42);
                WebBridge bridge = new WebBridge();
                bridgeSlot = bridge;
                bridge.scope = scope;
                bridge.scriptProvider = scriptProvider;
                bridge.clientHandler = clientHandler;
                bridge.hostHandler = hostHandler;
                bridge.entries = CollectionFactory.newCollection();
                ComposerImpl2.updateSlot(impl, bridgeSlot);
            }
            Object webViewsSlot = ComposerImpl2.readSlot(impl);
            if (webViewsSlot == empty) {
                webViewsSlot = new WeakHashMap<>();
                ComposerImpl2.writeSlot(impl, webViewsSlot);
            }
            Object callbacksSlot = ComposerImpl2.readSlot(impl);
            if (callbacksSlot == empty) {
                callbacksSlot = new WebViewCallbacks(documentState, gatingState, clientState, loadedCallbackState, browserState);
                ComposerImpl2.updateSlot(impl, callbacksSlot);
            }
            Object trackerSlot = ComposerImpl2.readSlot(impl);
            if (trackerSlot == empty) {
                trackerSlot = new WebViewTracker(browserState);
                ComposerImpl2.updateSlot(impl, trackerSlot);
            }
            Modifier contentModifier = Modifiers.fillSize;
            Modifier boxModifier = resolvedModifier.then(contentModifier);
            MeasurePolicy policy = UiHelpers2.createBoolState(false);
            int keyHash = ComposeHelpers.hashLongField(impl);
            CompositionLocalMap localMap = ComposerImpl2.currentLocalMap(impl);
            Modifier materialized = ModifierCompositor.attach(composer, boxModifier);
            Function0 nodeFactory = ColorDefaults.noOp;
            if (impl.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, impl, nodeFactory);
            NodeUpdater.setAll(composer, policy, localMap, materialized, keyHash);
            boolean previewMatched = true;
            if (isPreview) {
                contentModifier = PaddingModifier.padded(ModifierAlpha.alpha(Modifiers.fillBase, 1.5F), 12.0F);
            }
            boolean factoryChanged = FlagCombiner.changedMixedD(composer, trackerSlot, callbacksSlot, bridgeSlot, composer.changedInstance(holderSlot));
            Object factorySlot = ComposerImpl2.readSlot(impl);
            if (factoryChanged || factorySlot == empty) {
                factorySlot = new WebViewFactoryLambda(4, trackerSlot, callbacksSlot, webViewState, holderSlot, bridgeSlot);
                ComposerImpl2.writeSlot(impl, factorySlot);
            }
            Function1 webViewFactory = (Function1) factorySlot;
            boolean updateChanged = BrowserHelpers.changedInstancePair(composer, holderSlot, webViewsSlot);
            Object updateSlot = ComposerImpl2.readSlot(impl);
            Function1 onUpdate = (Function1) (updateChanged || updateSlot == empty ? DispatchLambda3.create(impl, webViewsSlot, webViewState, holderSlot, 47) : updateSlot);
            boolean previewFlag = (dirty & 0x380) != 256 ? false : previewMatched;
            boolean releaseChanged = ComposeHelpers.hasFlagOrOther(composer, documentSlot, composer.changedInstance(webViewsSlot), previewFlag);
            Object releaseSlot = ComposerImpl2.readSlot(impl);
            if (releaseChanged || releaseSlot == empty) {
                releaseSlot = new UpdateLambda(6, webViewsSlot, documentSlot, isPreview);
                ComposerImpl2.writeSlot(impl, releaseSlot);
            }
            HtmlWebView.render(composer, contentModifier, webViewFactory, null, onUpdate, (Function1) releaseSlot, 0, 4);
            resolvedModifier = UiHelpers2.finishNode(impl, resolvedModifier);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            LayoutHelpers.setBVRContent(updater, new ToggleRowLambda(resolvedModifier, resolvedOnUrlEvent, resolvedAssetPath, resolvedOrigin, html, changed, defaults, 1, isPreview));
        }
    }

    public static final int findTagEnd(String html, int start) {
        int index = start + 1;
        char quote = 0;
        while (index < html.length()) {
            char current = html.charAt(index);
            if (quote != 0) {
                if (current == quote) {
                    quote = 0;
                }
                index++;
            } else if (current == '\"' || current == '\'') {
                quote = current;
                index++;
            } else {
                if (current == '>') {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    public static final int findOpeningTagEnd(String html, String wantedTag) {
        int closeEnd;
        int position = 0;
        while (position < html.length()) {
            int tagStart = StringUtils.indexOfChar(html, '<', position);
            if (tagStart == -1) {
                return -1;
            }
            if (html.startsWith("<!--", tagStart)) {
                int commentEnd = StringUtils.indexOfString(html, "-->", tagStart + 4, false);
                position = commentEnd + 3;
                if (commentEnd == -1) {
                    position = html.length();
                }
            } else {
                if (tagStart + 1 >= html.length() || html.charAt(tagStart) != '<' || !Character.isLetter(html.charAt(tagStart + 1))) {
                    position = tagStart + 1;
                } else {
                    int tagEnd = findTagEnd(html, tagStart);
                    if (tagEnd == -1) {
                        return -1;
                    }
                    int nameEnd = tagStart + 1;
                    while (nameEnd < html.length()) {
                        char nameChar = html.charAt(nameEnd);
                        if (!Character.isLetterOrDigit(nameChar) && nameChar != '-' && nameChar != ':') {
                            break;
                        }
                        nameEnd++;
                    }
                    String tagName = MessagingHelpers2.toLowerRoot(html.substring(tagStart + 1, nameEnd));
                    if (KtChecks.areEqual(tagName, wantedTag)) {
                        return tagEnd + 1;
                    }
                    if (!rawTextTags.contains(tagName)) {
                        position = tagEnd + 1;
                    } else {
                        int closeStart = StringUtils.indexOfString(html, Strings2.concatStrings("</", tagName), tagEnd + 1, true);
                        if (closeStart == -1 || (closeEnd = StringUtils.indexOfChar(html, '>', closeStart)) == -1) {
                            return -1;
                        }
                        position = closeEnd + 1;
                        if (position == -1) {
                            return -1;
                        }
                    }
                }
            }
        }
        return -1;
    }

    public static final void appendRewrittenAttribute(String name, String value, String assetPath, StringBuilder builder) {
        if (BrowserHelpers.containsIgnoreCase(name, urlAttributes)) {
            String resolved = ResourceResolver.INSTANCE.resolve(value, assetPath);
            if (resolved != null) {
                value = Strings2.concatStrings("hatch-asset:///", PathSegmentHelper.joinPath("/", StringUtils.splitOn(resolved, new String[]{"/"}), 90));
            }
        }
        builder.append(value);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
