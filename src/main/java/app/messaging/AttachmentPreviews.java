/*
 * Renders the preview for one chat attachment in Compose. renderAttachmentContent launches a
 * remembered preview-load effect, then tests the local flag, the shared AttachmentIndex, the
 * lowercased last URI segment and the MIME type in a fixed order. The first match draws an empty
 * state, an inline view, a thumbnail, an HTML preview or an image; otherwise a decoded-bitmap
 * fallback runs on three URI-keyed states. renderAttachmentThumbnail, one of those targets, emits
 * a layout node holding a thumbnail that fills it. Both compute per-parameter change bits and
 * register a restart lambda with the original changed and defaults.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCacheKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Lazy;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public abstract class AttachmentPreviews {
    /**
     * Lays out a box with the modifier and draws the thumbnail at full size inside it. file takes
     * change slot 0x6 and modifier 0x30. A defaults bit of 2 replaces the modifier with Modifier.Companion.
     */
    public static final void renderAttachmentThumbnail(Composer composer, Modifier modifier, HatchAttachmentFile file, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        Intrinsics.checkNotNull(file);
        composer.startRestartGroup(-1581367671);
        int dirty;
        // The composer checks file itself only when the caller left the file's slot bits (0x6) at
        // zero; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, file, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted modifier has its slot filled with 0x30, so no change check is made for it.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        // When flagBit returns false the body is skipped and only the restart scope is closed
        // below.
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier.Companion;
            }
            MeasurePolicy measurePolicy = UiHelpers2.createBoolState(false);
            Composer composerImpl = (Composer) composer;
            int compositeKey = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, resolvedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node needs an applier; without one the call fails instead of
            // creating a node.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            // The new node receives the measure policy, the current composition locals, the
            // materialized modifier and the composite key before its child is emitted.
            NodeUpdater.setAll(composer, measurePolicy, localMap, materialized, compositeKey);
            Modifier fillModifier = Modifiers.fillMaxSize(Modifier.Companion);
            Lazy[] serializers = HatchAttachmentFile.childSerializers;
            // The file's change bits (dirty & 0xe) pass through and the fill modifier's slot is
            // marked 0x30; for dirty 0x36 the result is 0x6 | 0x30 = 0x36.
            AttachmentThumbnail.render(composer, fillModifier, file, dirty & 0xe | 0x30, 4, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        // The restart lambda gets the original changed and defaults, so a recomposition reruns the
        // same change and default handling.
        if (updateScope != null) {
            LayoutHelpers.setBVRContent(updateScope, HatchComposeLambda2.create(file, resolvedModifier, changed, defaults, 57));
        }
    }

    /**
     * Slots are file 0x6, modifier 0x30 (defaults bit 2) and onResult 0x180 (defaults bit 4); a
     * defaulted onResult becomes null. The first matching branch draws and leaves through the
     * labelled block with its own restartKey, 27 to 31, and a full pass ends with 32.
     */
    public static final void renderAttachmentContent(Composer composer, Modifier modifier, HatchAttachmentFile file, Function1 onResult, int changed, int defaults) {
        Function1 resolvedCallback = onResult;
        Modifier resolvedModifier = modifier;
        Intrinsics.checkNotNull(file);
        composer.startRestartGroup(-1036424198);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, file, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        int defaultCallback = defaults & 4;
        if (defaultCallback != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit8(composer, onResult);
        }
        ScopeUpdateScope updateScope;
        int restartKey;
        // Early exits break out of this block so that every path shares the single restart
        // registration at the end; a null scope returns without one.
        body: {
            if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
                if (defaultModifier != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (defaultCallback != 0) {
                    resolvedCallback = null;
                }
                ProvidableCompositionLocal cacheLocal = HatchFilePreviewCacheKt.previewCacheLocal;
                Composer composerImpl = (Composer) composer;
                // previewCache may be null, in which case the HTML branch further down never
                // applies.
                Object previewCache = ComposeHelpers.getResultFromState(composerImpl, cacheLocal);
                MutableState callbackState = UpdatedStates.of(composer, resolvedCallback);
                String uri = file.url;
                // hasCallback is passed to PreviewEffects.launch as a key together with uri and
                // previewCache.
                Boolean hasCallback = CollectionFactory.nonNullFlag(resolvedCallback);
                // cacheChanged is true when previewCache changed or the onResult slot bits (dirty
                // & 0x380) equal 0x100.
                boolean cacheChanged = LayoutHelpers.changedOr(composer, previewCache, CollectionFactory.flagEquals(dirty & 0x380, 256));
                int fileFlags = dirty & 0xe;
                // The file counts as changed when its slot bits equal 4, or when bit 8 is set and
                // changedInstance reports a new instance; any of the three inputs rebuilds the
                // effect lambda.
                boolean effectChanged = ComposeHelpers.hasFlagOrOther(composer, callbackState, cacheChanged, fileFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(file));
                Object rememberedEffect = composerImpl.rememberedValue();
                if (effectChanged || rememberedEffect == Composer.Companion.getEmpty()) {
                    rememberedEffect = new PreviewLoadLambda(previewCache, resolvedCallback, file, callbackState, null, 36);
                    composerImpl.updateRememberedValue(rememberedEffect);
                }
                // The effect is launched before any branch is chosen, so it runs whichever view is
                // drawn below.
                PreviewEffects.launch(composer, uri, previewCache, hasCallback, (Function2) rememberedEffect);
                AttachmentIndex attachmentIndex = (AttachmentIndex) ComposeHelpers.getResultFromState(composerImpl, AttachmentIndexLocal.value);
                boolean isLocal;
                // isLocal is kept for the fallback branch; a URI already listed in the
                // AttachmentIndex also takes the empty-state branch.
                if ((isLocal = file.isLocal) || attachmentIndex != null && attachmentIndex.contains(uri)) {
                    ChatPlaceholders.renderEmptyState(composer, resolvedModifier, UiHelpers2.startAndMask(composer, 407204024, dirty), 0);
                    updateScope = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                    if (updateScope != null) {
                        restartKey = 27;
                        break body;
                    }
                    return;
                }
                composer.startReplaceGroup(407250152);
                UiComposerImpl.endGroup(composerImpl, false);
                // Every later test compares against this lowercased value.
                String extension = StringUtils.lowerCase(StringUtils.lastSegment(uri, uri));
                // Inline rendering applies only to URIs without a scheme separator, so a matching
                // value on a URI containing :// falls through to later branches.
                if (InlineTypes.INLINE_EXTENSIONS.contains(extension) && !StringUtils.containsPart(uri, "://", false)) {
                    composer.startReplaceGroup(407417583);
                    InlineTypes.render(composer, resolvedModifier, file, fileFlags | dirty & 0x70, 0);
                    updateScope = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                    if (updateScope != null) {
                        restartKey = 28;
                        break body;
                    }
                    return;
                }
                composer.startReplaceGroup(407472360);
                UiComposerImpl.endGroup(composerImpl, false);
                // csv files go to renderAttachmentThumbnail with the file and modifier bits passed
                // unchanged, since fileFlags | dirty & 0x70 equals dirty & 0x7e.
                if (extension.equals("csv")) {
                    composer.startReplaceGroup(407501035);
                    renderAttachmentThumbnail(composer, resolvedModifier, file, fileFlags | dirty & 0x70, 0);
                    updateScope = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                    if (updateScope != null) {
                        restartKey = 29;
                        break body;
                    }
                    return;
                }
                composer.startReplaceGroup(407559656);
                UiComposerImpl.endGroup(composerImpl, false);
                // The HTML preview needs a non-null previewCache and one of: MIME type text/html,
                // value html or htm, or an empty value with artifacts/ in the URI.
                if (previewCache != null && ("text/html".equals(file.mimeType) || kotlin.collections.CollectionsKt.listOf("html", "htm").contains(extension)
                        || extension.length() == 0 && StringUtils.containsPart(uri, "artifacts/", false))) {
                    composer.startReplaceGroup(407757839);
                    HtmlPreview.render(composer, resolvedModifier, file, fileFlags | dirty & 0x70, 0);
                    updateScope = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                    if (updateScope != null) {
                        restartKey = 30;
                        break body;
                    }
                    return;
                }
                composer.startReplaceGroup(407812616);
                UiComposerImpl.endGroup(composerImpl, false);
                String mimeType = file.mimeType;
                boolean isImage;
                // A file is an image when its MIME type starts with image/, or failing that when
                // the value is in IMAGE_EXTENSIONS; a null MIME type relies on the second test
                // alone.
                if (mimeType == null || !mimeType.startsWith("image/")) {
                    boolean contains = AttachmentThumbnail.IMAGE_EXTENSIONS.contains(extension);
                    isImage = false;
                    if (contains) {
                        isImage = true;
                    }
                } else {
                    isImage = true;
                }
                int isReadable;
                if (!uri.startsWith("content://") && !uri.startsWith("file://")) {
                    boolean localPath = LayoutHelpers.isLocalPath(uri);
                    isReadable = 0;
                    if (localPath) {
                        isReadable = 1;
                    }
                } else {
                    isReadable = 1;
                }
                // svg images take this branch even when the URI is not readable, and get the SVG
                // placeholder instead of the default one.
                if (isImage && (isReadable != 0 || extension.equals("svg"))) {
                    composer.startReplaceGroup(408127266);
                    HatchMediaStore store = ComposeLocals.viewModelOf(composerImpl, ChatAgentScreens.viewModelKey).mediaStore;
                    String fileName = file.name;
                    // dirty << 3 & 0x380 moves the modifier bits into the callee's third slot, so
                    // modifier bits 0x30 become 0x180.
                    HatchAttachmentKt.showImage(composer, resolvedModifier, extension.equals("svg") ? ImagePlaceholder.SVG : ImagePlaceholder.DEFAULT, store, uri, fileName, dirty << 3 & 0x380, 0, 16352);
                    updateScope = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                    if (updateScope != null) {
                        restartKey = 31;
                        break body;
                    }
                    return;
                }
                // Fallback: decode a preview bitmap in an effect and show it once ready
                composer.startReplaceGroup(408348296);
                UiComposerImpl.endGroup(composerImpl, false);
                HatchChatViewModel model = ComposeLocals.viewModelOf(composerImpl, ChatAgentScreens.viewModelKey);
                Context context = BrowserHelpers.getContext(composerImpl);
                boolean uriChanged = composer.changed(uri);
                Object rememberedBitmap = composerImpl.rememberedValue();
                // Each of the three states is recreated when uri changes, so a new URI starts with
                // no bitmap, no failure and no fallback.
                MutableState bitmapState = (MutableState) (uriChanged || rememberedBitmap == Composer.Companion.getEmpty() ? MutableStateFactory.createState(composerImpl, null) : rememberedBitmap);
                boolean uriChangedForFailure = composer.changed(uri);
                Object rememberedFailure = composerImpl.rememberedValue();
                if (uriChangedForFailure || rememberedFailure == Composer.Companion.getEmpty()) {
                    // isLocal is false whenever this line runs, because a local file left through
                    // the first branch, so failedState starts false.
                    rememberedFailure = MutableStateFactory.create(isLocal);
                    composerImpl.updateRememberedValue(rememberedFailure);
                }
                MutableState failedState = (MutableState) rememberedFailure;
                boolean uriChangedForFallback = composer.changed(uri);
                Object rememberedFallback = composerImpl.rememberedValue();
                MutableState fallbackState = (MutableState) (uriChangedForFallback || rememberedFallback == Composer.Companion.getEmpty() ? MutableStateFactory.createState(composerImpl, false) : rememberedFallback);
                Boolean localFlag = isLocal;
                // The loader lambda is rebuilt when the context, any of the three states, the
                // index, the file, the model or isImage changes.
                boolean loaderChanged = HatchBridgeKt.changedMixedE(composer, context, bitmapState, attachmentIndex,
                        BrowserHelpers.changedStablePair(composer, failedState, fallbackState,
                        HatchChatUtils.changedAny(composer, fileFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(file), composer.changedInstance(model), isImage)));
                Object rememberedLoader = composerImpl.rememberedValue();
                if (loaderChanged || rememberedLoader == Composer.Companion.getEmpty()) {
                    rememberedLoader = new ShareImageLambda2(context, failedState, fallbackState, bitmapState, file, model, attachmentIndex, null, isImage);
                    composerImpl.updateRememberedValue(rememberedLoader);
                }
                // The remembered loader runs keyed on uri, the local flag and the model, and holds
                // the three states that are read below.
                UiHelpers2.rememberSuspend3(composer, rememberedLoader, uri, localFlag, model);
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                // The states are checked in order: fallbackState through MutableStates.A0Z, then a
                // non-null bitmap, then failedState, and otherwise a shimmer placeholder.
                if (MutableStates.A0Z(fallbackState)) {
                    composer.startReplaceGroup(428971634);
                    HatchAttachmentKt.showStoredImage(composer, resolvedModifier, model.mediaStore, uri, file.name, dirty << 3 & 0x380);
                } else if (bitmap != null) {
                    composer.startReplaceGroup(413312357);
                    AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bitmap);
                    String fileName = file.name;
                    PlaceholderStyle placeholder = ImagePlaceholder.DEFAULT;
                    // Non-image files without a preview are drawn with AlignmentTokens.FILL and
                    // everything else with SHAPE; the modifier bits move to 0x380 as in the image
                    // branch.
                    BitmapImage.render(composer, !isImage && !ProvidedValueLocal.hasPreview(file) ? AlignmentTokens.FILL : AlignmentTokens.SHAPE, resolvedModifier, imageBitmap, placeholder, fileName, dirty << 3 & 0x380 | 0x6000, 224);
                } else if (MutableStates.A0Z(failedState)) {
                    composer.startReplaceGroup(413553041);
                    // After a failure, a file with a preview gets an aligned box while any other
                    // file falls back to the thumbnail.
                    if (ProvidedValueLocal.hasPreview(file)) {
                        AlignmentSpecs.drawAlignedBox(composer, resolvedModifier, UiHelpers2.startAndMask(composer, 428983111, dirty));
                    } else {
                        composer.startReplaceGroup(428983746);
                        renderAttachmentThumbnail(composer, resolvedModifier, file, fileFlags | dirty & 0x70, 0);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    ChatPlaceholders.renderPlaceholder(composer, resolvedModifier, UiHelpers2.startAndMask(composer, 428985333, dirty), 0);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.endReplaceGroup();
            }
            // Only the full pass and the skipped path arrive here, and both use restart key 32.
            updateScope = composer.endRestartGroup();
            if (updateScope == null) {
                return;
            }
            restartKey = 32;
        }
        // The restart lambda replays the call with the resolved modifier and callback and the
        // original changed and defaults values.
        LayoutHelpers.setBVRContent(updateScope, new AttachmentRestartLambda(resolvedCallback, file, resolvedModifier, changed, defaults, restartKey));
    }
}
