/*
 * Composes chat attachment UI: a file card row with an icon, title, subtitle and trailing file
 * row; a bounded media preview that carries a media-viewer key; and a small pile of stacked
 * preview cards. Each function follows the same protocol: it opens a growable group, folds
 * per-parameter change bits into finalChanged, runs the body only when those bits show a change,
 * and finally ends the restart scope and registers an action that re-invokes it with the same
 * arguments. The functions share state through composition locals: the conversation, the
 * deleted-file set, the content source, and the three static locals declared below.
 * renderAttachmentList provides DEFAULT_SHAPE through localFeatureCapabilityFlags to the content
 * nested under it, which changes the shape fallback the card and preview functions would otherwise
 * use.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.content.HatchContentSource;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class ProvidedValueSource {

    /**
     * Composition local that renderAttachmentCard and renderMediaPreview read as the bubble shape
     * (a FrameBinder); when nothing is provided they fall back to DimensionDp.defaultBrush() or a
     * 16 dp shape, and renderAttachmentList provides DEFAULT_SHAPE through it to its nested
     * content.
     */
    public static final ProvidableCompositionLocal localFeatureCapabilityFlags = HatchProviderLambda.wrap(43);
    /**
     * Composition local that renderAttachmentCard reads as a ColorValue for the bubble brush; when
     * it is absent, the browser environment's fallbackColor is used instead.
     */
    public static final ProvidableCompositionLocal localHideFileSize = HatchProviderLambda.wrap(42);
    /**
     * Composition local that renderAttachmentCard reads as a boolean; when it is true, the card
     * gets no custom content at all, even if an explicit iconContent was passed.
     */
    public static final ProvidableCompositionLocal localIsSendingLocation = HatchProviderLambda.wrap(44);

    /**
     * Shared card shape, used for every stacked item in renderAttachmentItem and provided to the
     * nested content of renderAttachmentList.
     */
    public static final MessageShape DEFAULT_SHAPE = DimensionDp.defaultShape();

    /**
     * Draws one card of the stacked pile: a fixed 170 by 220 box, positioned by an itemIndex-keyed
     * value and filled with a colour blended 5% from the environment background. A placeholder
     * file gets an empty spacer of the same footprint; any other file gets its content preview.
     */
    public static final void renderAttachmentItem(
            Composer composer,
            Modifier outerModifier,
            HatchAttachmentFile attachmentFile,
            int itemIndex,
            int changed,
            int defaultsMask) {
        // Keeps the caller's original mask, so the restart action re-invokes with the same flags
        // and not with the bits added here.
        int localChanged = changed;
        Modifier modifier = outerModifier;
        int finalChanged = changed;
        boolean modifierDefaulted = (defaultsMask & 4) != 0;
        composer.startRestartGroup(-226239766);
        // Each parameter owns a 3-bit slot of the mask: 6 covers attachmentFile, 48 covers
        // itemIndex, and 384 covers the modifier. A slot left at zero means the caller gave no
        // change information, so the composer is asked directly.
        if (((finalChanged & 6) == 0)) {
            finalChanged |= ComposeHelpers.pairCountFor((BrowserHelpers.changedStableIfMasked(composer, attachmentFile, finalChanged) ? 1 : 0));
        }
        if (((changed & 48) == 0)) {
            finalChanged |= BrowserHelpers.changedIntFlagBit5(composer, itemIndex);
        }

        // A defaulted modifier has both bits of its slot set, so it is never compared against the
        // previous value.
        if (modifierDefaulted) {
            finalChanged |= 384;
        } else if (((changed & 384) == 0)) {
            finalChanged |= BrowserHelpers.changedStableFlagBit8(composer, outerModifier);
        }

        // 147 masks bit 0 plus the low bit of each of the three slots (1+2+16+128), and 146 is
        // that pattern without bit 0. The body runs unless every parameter reports an unchanged
        // value and bit 0 is clear; in that case the else branch ends the group without emitting
        // anything.
        if (LayoutHelpers.flagBit(composer, finalChanged, MiscHelpers.notEqual((finalChanged & 147), 146))) {
            if (modifierDefaulted) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal browserEnvironmentLocalLocal = EnvironmentLocals.environmentLocal;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment browserEnvironment = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, browserEnvironmentLocalLocal);
            float factor = 0.05f;
            // The placeholder colour is recomputed on every pass but only feeds a new colour
            // action when its value changes.
            long placeholderColor = ColorValue.blendColor(factor, browserEnvironment.backgroundColor);
            Modifier baseModifier = Modifiers.size(modifier, 170.0f, 220.0f);
            boolean groupFlagSet = BooleanStateFactory.isGroupFlagSet(finalChanged);
            // Cached slot pattern: reuse the stored value unless the flag reports a change or the
            // slot is still empty on the first composition. Without the recordSlot call, the next
            // pass would rebuild the position value every time.
            Object slot = composerImpl.rememberedValue();
            if (groupFlagSet || slot == ComposerEmpty.EMPTY) {
                slot = new IntFactorFunction(itemIndex, 5);
                composerImpl.updateRememberedValue(slot);
            }
            Modifier positionModifier = ModifierSelector.select(baseModifier, slot);

            MessageShape cardShape = DEFAULT_SHAPE;
            // The colour action is keyed on the long colour value, so it is rebuilt only when the
            // blended background actually differs.
            boolean changedColor = composer.changed(placeholderColor);
            Object slotColor = composerImpl.rememberedValue();
            if (changedColor || slotColor == ComposerEmpty.EMPTY) {
                slotColor = new LongValueAction(placeholderColor, 6);
                composerImpl.updateRememberedValue(slotColor);
            }

            ShapeArgs shapeArgs = new ShapeArgs();
            shapeArgs.shape = cardShape;
            shapeArgs.colorAction = (Function1) slotColor;

            // The chained modifier is clipped to DEFAULT_SHAPE first and then to the environment's
            // cardShape, so both shapes apply to the card.
            Modifier preparedModifier = Boxing.withShape(
                    LayoutHelpers.chain(positionModifier, shapeArgs),
                    cardShape);
            Modifier cardModifier = CardShapeUtils.clip(preparedModifier, browserEnvironment.cardShape);

            // Both branches use cardModifier, so a placeholder keeps the same size and shape in
            // the pile as a real preview.
            if (attachmentFile.placeholder) {
                composer.startReplaceGroup(-1104344945);
                SpacerComposable.spacer(composer, cardModifier);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1104298042);
                // finalChanged & 14 forwards only attachmentFile's slot bits, so the preview can
                // skip on its own when the file is unchanged.
                AttachmentPreviews.renderAttachmentContent(composer, cardModifier, attachmentFile, null, finalChanged & 14, 4);
                UiComposerImpl.endGroup(composerImpl, false);
            }
        } else {
            composer.endReplaceGroup();
        }

        // The scope update is non-null only when this invocation can be restarted; the registered
        // action calls back with the same modifier, file, index and original masks.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setBVRContent(scopeUpdate, new RenderItemAction(modifier, attachmentFile, itemIndex, localChanged, defaultsMask, 1));
        }
    }

    /**
     * Renders one file card: a gesture-aware, shaped bubble with an optional media/custom content
     * box above a padded column, plus an icon box, a weighted text column (the title is the
     * display URI, the subtitle is the header title) and, for live files, a trailing file row. A
     * file counts as a placeholder when it is flagged so or its name is in the deleted-file set;
     * placeholders get no click handling, a generic icon, and a fixed subtitle string.
     */
    public static final void renderAttachmentCard(
            Composer composer,
            Modifier outerModifier,
            HatchAttachmentFile attachmentFile,
            String contentDescription,
            SuspendFunction2 iconContent,
            int changed,
            int defaultsMask,
            boolean isUploading) {
        SuspendFunction2 iconLambda = iconContent;
        Modifier modifier = outerModifier;
        boolean uploading = isUploading;
        int finalChanged = changed;

        // A null attachmentFile fails here, before any group is opened.
        Preconditions2.requireNotNullArg(attachmentFile, 0);

        composer.startRestartGroup(1220839121);
        if (((finalChanged & 6) == 0)) {
            finalChanged |= ComposeHelpers.pairCountFor((BrowserHelpers.changedStableIfMasked(composer, attachmentFile, finalChanged) ? 1 : 0));
        }

        // The mask slots run in the order attachmentFile (6), modifier (48), uploading (384),
        // contentDescription (3072) and iconContent (24576). This differs from the parameter order
        // of the signature, so any new parameter must take the next free 3-bit slot.
        boolean modifierDefaulted = (defaultsMask & 2) != 0;
        if (modifierDefaulted) {
            finalChanged |= 48;
        } else if (((changed & 48) == 0)) {
            finalChanged |= BrowserHelpers.changedStableFlagBit5(composer, outerModifier);
        }

        int uploadingDefault = defaultsMask & 4;
        if (uploadingDefault != 0) {
            finalChanged |= 384;
        } else if (((changed & 384) == 0)) {
            finalChanged |= BrowserHelpers.changedBooleanFlagBit8(composer, isUploading);
        }

        boolean labelDefaulted = (defaultsMask & 8) != 0;
        if (labelDefaulted) {
            finalChanged |= 3072;
        } else if (((changed & 3072) == 0)) {
            finalChanged |= BrowserHelpers.changedStableFlagBit11(composer, contentDescription);
        }

        boolean iconDefaulted = (defaultsMask & 16) != 0;
        if (iconDefaulted) {
            finalChanged |= 24576;
        } else if (((changed & 24576) == 0)) {
            finalChanged |= BrowserHelpers.changedObjectFlagBit14(composer, iconContent);
        }

        // 9363 is bit 0 plus the low bit of all five slots (1+2+16+128+1024+8192), and 9362 is the
        // same without bit 0. So the body is skipped only when all five parameters report
        // unchanged.
        if (LayoutHelpers.flagBit(composer, finalChanged, MiscHelpers.notEqual((finalChanged & 9363), 9362))) {
            if (modifierDefaulted) {
                modifier = Modifier.Companion;
            }
            uploading = DefaultArgs.booleanArg(uploadingDefault, uploading);
            if (labelDefaulted) {
                contentDescription = null;
            }
            if (iconDefaulted) {
                iconLambda = null;
            }
            // The conversation name is preferred over the file name for the key. For example,
            // conversation "Team" and file "a.pdf" give "hatch-file:Team:a.pdf"; with no
            // conversation local, the key becomes "hatch-file:a.pdf:a.pdf".
            ProvidableCompositionLocal conversationLocal = ProvidedValueLocal.conversationLocal;
            Composer composerImpl = (Composer) composer;
            ConversationItem conversationItem = (ConversationItem) ComposeHelpers.getResultFromState(composerImpl, conversationLocal);
            String conversationName = conversationItem != null ? conversationItem.displayName : null;
            String fallbackName = attachmentFile.name;
            Object currentValue = conversationName != null ? conversationName : fallbackName;
            String combinedKey = Strings2.concatFourStrings("hatch-file:", (String) currentValue, ":", fallbackName);
            boolean filePlaceholder;
            // filePlaceholder drives most of the layout below. It is true for flagged placeholders
            // and for files whose name is in the deleted-file set, and false when no deleted set
            // is provided.
            if (attachmentFile.placeholder) {
                composer.startReplaceGroup(235612247);
                UiComposerImpl.endGroup(composerImpl, false);
                filePlaceholder = true;
            } else {
                composer.startReplaceGroup(700337420);
                DeletedSet deletedSet = (DeletedSet) ComposeHelpers.getResultFromState(composerImpl, DeletedFilesLocal.value);
                if (deletedSet != null) {
                    boolean isDeleted = deletedSet.contains(fallbackName);
                    filePlaceholder = isDeleted;
                } else {
                    filePlaceholder = false;
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            BrowserEnvironment browserEnvironment = BrowserHelpers.getBrowserEnvironment(composerImpl);
            BrowserEvents browserEvents = BrowserHelpers.getBrowserEvents(composerImpl);
            Object themeKey = ComposeHelpers.getResultFromState(composerImpl, ThemeKeyHolder.themeKey);

            Object composerLocal = HatchMessageHelpers.resolveLocalObject(composerImpl);

            int changedMask = finalChanged & 14;
            // The resolved URI is recomputed when attachmentFile's slot equals 4, or when bit 3 is
            // set and the composer reports a new instance; otherwise the cached string is reused.
            boolean needUri = (changedMask == 4) || (((finalChanged & 8) != 0)
                    && composer.changedInstance(attachmentFile));
            Object slot = composerImpl.rememberedValue();
            Object resolvedUri;
            if (needUri || slot == ComposerEmpty.EMPTY) {
                String path = attachmentFile.path;
                // An empty path falls back to a value derived from the file name. Uri.decode then
                // turns escapes such as "my%20file.pdf" into "my file.pdf", and the raw path is
                // kept if decoding gives null.
                if (StringUtils.isEmpty(path)) {
                    path = StringUtils.afterLastSlash(fallbackName, fallbackName);
                }
                String decoded = Uri.decode(path);
                resolvedUri = decoded != null ? decoded : path;
                composerImpl.updateRememberedValue(resolvedUri);
            } else {
                resolvedUri = slot;
            }
            String uriString = (String) resolvedUri;

            // The state starts as null and is created again, empty, whenever the file name
            // instance changes. The same state object is handed to the media content lambda below.
            boolean changedName = composer.changedInstance(fallbackName);
            Object mutableStateSlot = composerImpl.rememberedValue();
            MutableState diskUriState;
            if (changedName || mutableStateSlot == ComposerEmpty.EMPTY) {
                diskUriState = MutableStateFactory.create(composerImpl, null);
            } else {
                diskUriState = (MutableState) mutableStateSlot;
            }
            String diskUri = MutableStates.A0K(diskUriState);
            String displayUri;
            // A non-null value in the state takes priority over the path-derived URI for the
            // title, and it is decoded the same way.
            if (diskUri != null) {
                String decodedDiskUri = Uri.decode(diskUri);
                displayUri = decodedDiskUri != null ? decodedDiskUri : diskUri;
            } else {
                displayUri = uriString;
            }

            // Cached under the same invalidation rule as the URI, but in its own slot, so the two
            // values stay in step with the file.
            boolean needFileName = (changedMask == 4) || (((finalChanged & 8) != 0)
                    && composer.changedInstance(attachmentFile));
            slot = composerImpl.rememberedValue();
            Object resolvedFileName;
            if (needFileName || slot == ComposerEmpty.EMPTY) {
                String rawName = StringUtils.orDefault(attachmentFile.path, "");
                // An empty path makes the name fall back to the base name of the file name, and to
                // "" when that is null too.
                if (StringUtils.isEmpty(rawName)) {
                    String base = StringUtils.baseNameOf(fallbackName);
                    rawName = StringUtils.orDefault(base, "");
                }
                resolvedFileName = MiscHelpers.concatIntLong(rawName);
                composerImpl.updateRememberedValue(resolvedFileName);
            } else {
                resolvedFileName = slot;
            }
            String fileName = (String) resolvedFileName;

            String headerTitle;
            // While uploading, the header comes from a string resource; otherwise it comes from
            // fileName, or else from the file's preview text, or else "".
            if (uploading) {
                composer.startReplaceGroup(700365152);
                headerTitle = StringResources.resolveString(composer, composerImpl, 2132025224);
            } else {
                composer.startReplaceGroup(700369148);
                UiComposerImpl.endGroup(composerImpl, false);
                String nameForHeader = fileName;
                if (StringUtils.isEmpty(fileName)) {
                    String fallback = attachmentFile.preview;
                    if (fallback != null) {
                        String fb = StringUtils.afterLastSlash(fallback, fallback);
                        nameForHeader = fb != null ? fb : "";
                    } else {
                        nameForHeader = "";
                    }
                }
                headerTitle = ViewHelpers2.toUpperCaseRoot(nameForHeader);
            }

            // An empty fileName counts as a media match. Otherwise fileName must be in the image
            // or video sets, or be one of the listed document types.
            boolean isMediaExtension = fileName.length() == 0
                    || ImageExtensions.extensions.contains(fileName)
                    || VideoExtensions.extensions.contains(fileName)
                    || SetFactory2.setOf(new String[] { "pdf", "html", "htm", "docx", "xlsx", "pptx" }).contains(fileName);

            boolean previewEnabled = HatchBridgeKt.readBoolean(composerImpl, localIsSendingLocation);
            SuspendFunction2 customContent;
            // Precedence for the content box: the local flag suppresses it entirely; then an
            // explicit iconContent wins; then a media lambda is built only for media matches;
            // otherwise there is none.
            if (previewEnabled) {
                composer.startReplaceGroup(237132652);
                UiComposerImpl.endGroup(composerImpl, false);
                customContent = null;
            } else {
                composer.startReplaceGroup(237168551);
                if (iconLambda == null) {
                    if (isMediaExtension) {
                        composer.startReplaceGroup(700389094);
                        customContent = ComposableHelpers.composableLambda(composer,
                                ChatContentLambda.create(attachmentFile, diskUriState, 17),
                                -757872035);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(237481836);
                        UiComposerImpl.endGroup(composerImpl, false);
                        customContent = null;
                    }
                } else {
                    customContent = iconLambda;
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }

            // The bubble applies gestures first, then the local shape (or the default brush), then
            // a brush whose colour comes from localHideFileSize or the environment fallback.
            FrameBinder storedShape = (FrameBinder) ComposeHelpers.getResultFromState(composerImpl, localFeatureCapabilityFlags);
            if (storedShape == null) {
                storedShape = DimensionDp.defaultBrush();
            }
            Modifier bubbleModifier = Boxing.withShape(
                    HatchMessageGesturesKt.messageGestures(composer, modifier),
                    storedShape);
            ColorValue colorValue = (ColorValue) ComposeHelpers.getResultFromState(composerImpl, localHideFileSize);
            long contentColor = colorValue != null ? colorValue.value : browserEnvironment.fallbackColor;
            FrameBinder contentShape = ProviderHolder6.provider;
            bubbleModifier = CardShapeUtils.withBrush(bubbleModifier, contentShape, contentColor);

            Modifier clickModifier;
            Modifier innerModifier;
            // Placeholder cards get a no-op modifier for both the click and the inner content, so
            // they cannot be tapped.
            if (filePlaceholder) {
                clickModifier = ComposeHelpers.runAndReturnUnit(composer, composerImpl, 700406457);
                innerModifier = clickModifier;
            } else {
                Modifier innerScope = (Modifier) (innerModifier = LayoutHelpers.applyIntAndGetUnit(composer, 700409308));
                ClickIndication clickIndication = LayoutHelpers.newSpacer(0);
                // The click handler is rebuilt when the theme key, the local object,
                // attachmentFile or combinedKey report a change. It captures all of these plus
                // contentDescription.
                boolean t1 = ComposeHelpers.hasFlagOrValue(composer, themeKey, composer.changed(composerLocal),
                        changedMask == 4 || ((finalChanged & 8) != 0) && composer.changed(attachmentFile));
                boolean t2 = UiHelpers2.isMatchedMaskEight(finalChanged);
                t1 = ComposeHelpers.hasFlagOrOther(composer, combinedKey, t1, t2);
                slot = composerImpl.rememberedValue();
                Object clickAction;
                if (t1 || slot == ComposerEmpty.EMPTY) {
                    clickAction = new ClickHandler(composerLocal, attachmentFile, themeKey, contentDescription, combinedKey, 0);
                    composerImpl.updateRememberedValue(clickAction);
                } else {
                    clickAction = slot;
                }
                clickModifier = ButtonContent.renderButton(innerScope, clickIndication, clickAction,
                        null, true);
                UiComposerImpl.endGroup(composerImpl, false);
            }

            // The click modifier is chained after the bubble, so clicks land inside the shaped,
            // coloured area.
            Modifier rowModifier = bubbleModifier.then(clickModifier);

            AlignmentTokens verticalArrangement = ArrangementTokens.verticalArrangement;
            ColorTokens startAlign = AlignmentTokens.rowAlignment;
            // The outer node's measure policy and setter lambdas are created once here. The same
            // setters are reused for every nested node emitted below, so each nested node must be
            // written in the same order: policy, state, key block, modifier.
            MeasurePolicy measurePolicy = MeasurePolicyFactory.rememberSpecCached(verticalArrangement, composer, startAlign, 0);
            int compCtx = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap layoutState = composerImpl.getCurrentCompositionLocalMap();
            Modifier mergedRowModifier = ModifierCompositor.materialize(composer, rowModifier);
            Function0 nodeFactory = ColorDefaults.nodeFactory;
            // A layout node can only be emitted when the composer has an applier.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            SuspendFunction2 policySetter = NodeUpdater.applyPolicy(composer, measurePolicy);
            SuspendFunction2 nodeUpdater = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            SuspendFunction2 stateSetter = NodeUpdater.applyLocals(composer, layoutState, nodeUpdater, compCtx);
            Function1 compositeKeyUpdater = ColorDefaults.modifierBlock;
            SuspendFunction2 modifierSetter = NodeUpdater.applyModifier(composer, mergedRowModifier, compositeKeyUpdater);

            // The content box is emitted only for live files that have content. It is inset by 4
            // on the top and sides, made full size, shaped like the bubble, and bordered with the
            // environment borderColor.
            if (customContent != null && !filePlaceholder) {
                composer.startReplaceGroup(1008469151);
                MessageShape bubbleShape = BubbleShapeMapper.toShape(storedShape);
                Modifier padded = PaddingModifier.padding(innerModifier, 4.0f, 4.0f, 4.0f, 0.0f);
                FillModifier fillModifier = Modifiers.fullSize;
                Modifier bubbleContent = padded.then(fillModifier);
                bubbleContent = ModifierAlpha.applyAlpha(bubbleContent, 1.5f);
                bubbleContent = Boxing.withShape(bubbleContent, bubbleShape);
                bubbleContent = CardShapeUtils.withBrush(bubbleContent, contentShape, browserEnvironment.borderColor);
                MeasurePolicy bubblePolicy = LayoutHelpers.visibleSpec(false);
                int valueLayoutCtx = LayoutHelpers.hashLongField(composerImpl);
                CompositionLocalMap bubbleState = composerImpl.getCurrentCompositionLocalMap();
                Modifier mergedBubbleModifier = ModifierCompositor.materialize(composer, bubbleContent);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.set(composer, bubblePolicy, policySetter);
                LayoutHelper.set(composer, bubbleState, nodeUpdater);
                NodeUpdater.setHash(composer, compositeKeyUpdater, stateSetter, valueLayoutCtx);
                LayoutHelper.set(composer, mergedBubbleModifier, modifierSetter);
                // combinedKey is passed as the container key, so the same file in the same
                // conversation maps to the same content identity.
                MessageContainers.MessageContent(composer, fillModifier, bubbleShape, null, combinedKey, null,
                        ComposableHelpers.composableLambda(composer,
                                LambdaDispatcher4.create(customContent, 31),
                                -1089750479),
                        196992, 24);
                // Passing true here closes the emitted content-box node, while the false call
                // after the branch closes the surrounding named group.
                UiComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(1008999623);
            }
            UiComposerImpl.endGroup(composerImpl, false);

            Modifier rowPaddingMod = PaddingModifier.padding(Modifiers.fullSize, 12.0f, 10.0f);
            // Placeholders use tighter spacing between children (10 instead of 12).
            measurePolicy = ColumnPolicies.rememberPadding(ArrangementTokens.spacedBy(filePlaceholder ? 10.0f : 12.0f),
                    composer, AlignmentTokens.columnAlignment);
            compCtx = LayoutHelpers.hashLongField(composerImpl);
            layoutState = composerImpl.getCurrentCompositionLocalMap();
            mergedRowModifier = ModifierCompositor.materialize(composer, rowPaddingMod);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.set(composer, measurePolicy, policySetter);
            LayoutHelper.set(composer, layoutState, nodeUpdater);
            NodeUpdater.setHash(composer, compositeKeyUpdater, stateSetter, compCtx);
            // setAndGet returns the scope that is later used to give the text column its weight.
            LinearLayoutInfo tappedState = NodeUpdater.setAndGet(composer, mergedRowModifier, modifierSetter);

            // The icon slot has a fixed 40 height, so rows stay the same height whether the
            // generic or the file-type icon is drawn.
            Modifier iconSizeModifier = Boxing.withHeight(innerModifier, 40.0f);
            MeasurePolicy boxAlignment = UiHelpers2.createBoolState(false);
            compCtx = LayoutHelpers.hashLongField(composerImpl);
            layoutState = composerImpl.getCurrentCompositionLocalMap();
            mergedRowModifier = ModifierCompositor.materialize(composer, iconSizeModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.set(composer, boxAlignment, policySetter);
            LayoutHelper.set(composer, layoutState, nodeUpdater);
            NodeUpdater.setHash(composer, compositeKeyUpdater, stateSetter, compCtx);
            LayoutHelper.set(composer, mergedRowModifier, modifierSetter);
            if (filePlaceholder) {
                composer.startReplaceGroup(639767112);
                IconBox.renderIcon(composer, null, FileTypeValue.defaultType, 24.0f, 390, 8, browserEnvironment.textColor);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(639769320);
                VideoExtensions.renderFileIcon(composer, Modifiers.sizeHeight(innerModifier, 40.0f), attachmentFile,
                        changedMask | 48 | finalChanged & 896, 0, uploading);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the icon box node opened above.
            UiComposerImpl.endGroup(composerImpl, true);

            // The true argument lets the weighted column fill the width left after the icon.
            Modifier textColumnModifier = tappedState.weight(innerModifier, true);

            measurePolicy = MeasurePolicyFactory.rememberSpecCached(verticalArrangement, composer, startAlign, 0);
            compCtx = LayoutHelpers.hashLongField(composerImpl);
            layoutState = composerImpl.getCurrentCompositionLocalMap();
            mergedRowModifier = ModifierCompositor.materialize(composer, textColumnModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.set(composer, measurePolicy, policySetter);
            LayoutHelper.set(composer, layoutState, nodeUpdater);
            NodeUpdater.setHash(composer, compositeKeyUpdater, stateSetter, compCtx);
            LayoutHelper.set(composer, mergedRowModifier, modifierSetter);

            // The title always shows displayUri. Placeholders draw it in the primary text colour
            // rather than the secondary one.
            TextViews.TextWithLongStyle(composer,
                    IconModel.styleFor(browserEvents.primaryTextColor, FontWeights.defaultWeight),
                    displayUri,
                    filePlaceholder ? browserEnvironment.textColor : browserEnvironment.secondaryTextColor);

            boolean subtitleBlank = StringUtils.isEmpty(headerTitle);
            // The subtitle is omitted only for a live file with an empty header title.
            // Placeholders always show it, with their header replaced by a fixed string resource.
            if (subtitleBlank && !filePlaceholder) {
                composer.startReplaceGroup(1691779233);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1578586706);
                if (filePlaceholder) {
                    composer.startReplaceGroup(1578587797);
                    headerTitle = StringResources.stringResource(composer, 2132025226);
                } else {
                    composer.startReplaceGroup(1578589609);
                }
                UiComposerImpl.endGroup(composerImpl, false);

                TextViews.TextWithLongStyle(composer, browserEvents.secondaryColor, headerTitle, browserEnvironment.textColor);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the text column node.
            UiComposerImpl.endGroup(composerImpl, true);

            // Only live files get the trailing file row. It receives the same forwarded
            // attachmentFile and uploading bits as the icon.
            if (!filePlaceholder) {
                composer.startReplaceGroup(-2075367261);
                int rowInputChanged = changedMask | finalChanged & 896;
                ProvidedValueLocal.renderFileRow(composer, null, attachmentFile, rowInputChanged, 2, uploading);
            } else {
                composer.startReplaceGroup(88166635);
            }
            BooleanStateFactory.setBooleanPatternTwo(composerImpl, false, true);
        } else {
            composer.endReplaceGroup();
        }

        // The restart action keeps the possibly cleared iconLambda, the resolved modifier and the
        // original masks, so a restart reproduces this call.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setBVRContent(scopeUpdate, new ButtonTextRecomposeAction(iconLambda, modifier, attachmentFile, contentDescription, changed, defaultsMask, 9, uploading));
        }
    }

    /**
     * Renders a bounded media preview inside a message container. It builds a cached media-viewer
     * key from the content source, the conversation name, the media list and the file's position
     * in it, then passes the key, the aspect ratio and the placeholder state to the preview
     * content lambda.
     */
    public static final void renderMediaPreview(
            Composer composer,
            Modifier outerModifier,
            HatchAttachmentFile attachmentFile,
            ImmutableList mediaItems,
            float aspectRatio,
            int changed,
            int defaultsMask) {
        int finalChanged = changed;
        Modifier modifier = outerModifier;
        // Held as a List because it is searched with indexOf and may be replaced by a single-item
        // default.
        List placeholder = mediaItems;
        float aspect = aspectRatio;

        Preconditions2.requireNotNullArg(attachmentFile, 0);

        composer.startRestartGroup(1158962332);
        if (((finalChanged & 6) == 0)) {
            finalChanged |= ComposeHelpers.pairCountFor((BrowserHelpers.changedStableIfMasked(composer, attachmentFile, finalChanged) ? 1 : 0));
        }

        boolean modifierDefaulted = (defaultsMask & 2) != 0;
        if (modifierDefaulted) {
            finalChanged |= 48;
        } else if (((changed & 48) == 0)) {
            finalChanged |= BrowserHelpers.changedStableFlagBit5(composer, outerModifier);
        }

        boolean placeholderDefaulted = (defaultsMask & 4) != 0;
        // The media list has no forced-static bit when defaulted. Its slot is set to 128 instead,
        // and an explicit list is compared by stability or instance, which yields 256 for a
        // change.
        if (((changed & 384) == 0)) {
            int itemsFlag;
            if (!placeholderDefaulted) {
                itemsFlag = BrowserHelpers.changedStableOrInstance(composer, mediaItems, (changed & 512)) ? 256 : 128;
            } else {
                itemsFlag = 128;
            }
            finalChanged |= itemsFlag;
        }

        boolean sizeDefaulted = (defaultsMask & 8) != 0;
        if (sizeDefaulted) {
            finalChanged |= 3072;
        } else if (((changed & 3072) == 0)) {
            finalChanged |= HatchMessageHelpers.pickFlag2048Or1024(composer, aspectRatio);
        }

        boolean isPlaceholder = false;
        // 1171 is bit 0 plus the low bit of all four slots (1+2+16+128+1024), and 1170 is the same
        // without bit 0.
        if (LayoutHelpers.flagBit(composer, finalChanged, MiscHelpers.notEqual((finalChanged & 1171), 1170))) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults need not be recomputed, only the defaulted
            // slots are masked. Otherwise the defaults are resolved here.
            if (((changed & 1) != 0) && !composer.getDefaultsInvalid()) {
                finalChanged = BrowserHelpers.maskSkippedFlags(composer, defaultsMask, finalChanged);
            } else {
                if (modifierDefaulted) {
                    modifier = Modifier.Companion;
                }
                if (placeholderDefaulted) {
                    // The default media list holds just this file, so the viewer opens on it
                    // alone.
                    List list = ExtensionsKt.toImmutableList(new HatchAttachmentFile[] { attachmentFile });
                    placeholder = list;
                    // -897 is ~896, which clears the media-list slot, since the defaulted list is
                    // a new object each time.
                    finalChanged &= -897;
                }
                if (sizeDefaulted) {
                    // An omitted aspect ratio becomes 1.0, a square.
                    aspect = 1.0f;
                }
            }
            composer.endDefaults();

            ProvidableCompositionLocal imageLoaderLocal = BackStackRemember.backStackKey;
            Composer composerImpl = (Composer) composer;
            Object imageLoaderInstance = ComposeHelpers.getResultFromState(composerImpl, imageLoaderLocal);

            ConversationItem conversationItem = (ConversationItem) ComposeHelpers.getResultFromState(composerImpl, ProvidedValueLocal.conversationLocal);
            String conversationName = conversationItem != null ? conversationItem.displayName : null;

            HatchContentSource contentSource = (HatchContentSource) ComposeHelpers.getResultFromState(composerImpl, ContentSourceLocal.value);

            boolean changedDimensions = (finalChanged & 14) == 4
                    || ((finalChanged & 8) != 0 && composer.changedInstance(attachmentFile));

            boolean changedMedia;
            // (bits & 896) ^ 384 is above 256 only for slot values 0 or 512 and up; for example, 0
            // gives 384, so the instance is compared. A slot of 256 skips the comparison and
            // counts as changed, while 128 or 384 counts as unchanged.
            if (((finalChanged & 896) ^ 384) > 256 && composer.changedInstance(placeholder)) {
                changedMedia = true;
            } else {
                changedMedia = (finalChanged & 384) == 256;
            }

            // The key is rebuilt when the conversation name or content source changes, or when the
            // media list or file changed as computed above.
            boolean invalidateMediaKey = BrowserHelpers.changedStablePair(composer, conversationName, contentSource, changedMedia | changedDimensions);

            Object mediaKeySlot = composerImpl.rememberedValue();
            Object mediaKey;
            if (invalidateMediaKey || mediaKeySlot == ComposerEmpty.EMPTY) {
                // A file missing from its own list (indexOf gives -1) opens the viewer at index 0.
                int startIndex = placeholder.indexOf(attachmentFile);
                if (startIndex < 0) {
                    startIndex = 0;
                }
                mediaKey = MediaViewerSupport.createMediaViewerKey(contentSource, conversationName, placeholder, startIndex);
                composerImpl.updateRememberedValue(mediaKey);
            } else {
                mediaKey = mediaKeySlot;
            }

            HatchMediaViewerKey mediaViewerKey = (HatchMediaViewerKey) mediaKey;
            // Same placeholder rule as the card: a flagged file, or a name present in the
            // deleted-file set.
            if (attachmentFile.placeholder) {
                composer.startReplaceGroup(-594660308);
                UiComposerImpl.endGroup(composerImpl, false);
                isPlaceholder = true;
            } else {
                composer.startReplaceGroup(1366291095);
                DeletedSet deletedSet = (DeletedSet) ComposeHelpers.getResultFromState(composerImpl, DeletedFilesLocal.value);
                if (deletedSet != null && deletedSet.contains(attachmentFile.name)) {
                    isPlaceholder = true;
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }

            Object messageKey = HatchMessageHelpers.resolveLocalObject(composerImpl);

            String prefix = mediaViewerKey.sharedKeyPrefix;
            String fileName = attachmentFile.name;
            // Both parts must be non-null. For example, prefix "p" and file "photo.jpg" give the
            // tag "p:photo.jpg", which is used as the container key.
            Preconditions2.requireNotNull(prefix);
            Preconditions2.requireNotNullText(fileName);
            String viewerTag = Strings2.concatThreeStrings(prefix, ":", fileName);

            // Without a provided shape, previews fall back to a 16 dp shape; under
            // renderAttachmentList they get DEFAULT_SHAPE instead.
            FrameBinder storedShape = (FrameBinder) ComposeHelpers.getResultFromState(composerImpl, localFeatureCapabilityFlags);
            if (storedShape == null) {
                storedShape = DimensionDp.dpShape(16.0f);
            }

            // NaN leaves the first two bounds unspecified, and the two 220 values bound the
            // preview.
            Modifier previewModifier = Modifiers.sizeIn(modifier, Float.NaN, Float.NaN, 220.0f, 220.0f);
            MessageContainers.MessageContent(
                    composer,
                    previewModifier,
                    storedShape,
                    null,
                    viewerTag,
                    null,
                    ComposableHelpers.composableLambda(composer, new PreviewClickAction(imageLoaderInstance, messageKey, attachmentFile, mediaViewerKey, aspect, 0, isPlaceholder), -1941314445),
                    196608,
                    24);
        } else {
            composer.endReplaceGroup();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-invokes with the resolved modifier, list and aspect, but with the original masks.
            LayoutHelpers.setBVRContent(scopeUpdate, new RenderListAction(modifier, attachmentFile, placeholder, aspect, changed, defaultsMask, 0));
        }
    }

    /**
     * Draws a pile of attachment cards inside one box. The box carries a border modifier whose
     * length comes from a small tilt angle that grows by 3 degrees per file; each card is composed
     * keyed by its name, and nested content receives the first file with the default shape
     * provided. An empty list emits nothing and only registers a restart.
     */
    public static final void renderAttachmentList(
            Composer composer, Modifier outerModifier, ImmutableList files, int changed, int defaultsMask) {
        Modifier modifier = outerModifier;
        int finalChanged = changed;
        Preconditions2.requireNotNullArg(files, 0);

        composer.startRestartGroup(1261532943);
        if (((finalChanged & 6) == 0)) {
            finalChanged |= ComposeHelpers.pairCountFor((BrowserHelpers.changedStableIfMasked(composer, files, finalChanged) ? 1 : 0));
        }

        boolean modifierDefaulted = (defaultsMask & 2) != 0;
        if (modifierDefaulted) {
            finalChanged |= 48;
        } else if (((changed & 48) == 0)) {
            finalChanged |= BrowserHelpers.changedStableFlagBit5(composer, outerModifier);
        }

        ScopeUpdateScope scopeUpdate;
        if (LayoutHelpers.flagBit(composer, finalChanged, MiscHelpers.notEqual((finalChanged & 19), 18))) {
            if (modifierDefaulted) {
                modifier = Modifier.Companion;
            }

            // The first item is checked before any node is emitted, so an empty list leaves no box
            // behind.
            List unwrapped = ListUtils.take(files, 4);
            Object firstItem = ListUtils.firstOrNull(unwrapped);
            if (firstItem == null) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    // The early return must still end the restart scope, or the group opened above
                    // would stay unbalanced; this path uses a different action id (56) than the
                    // normal end (55).
                    LayoutHelpers.setBVRContent(scopeUpdate, new HatchComposeLambda2(modifier, files, changed, defaultsMask, 56));
                }
                return;
            }

            // The angle is 3 degrees per file. For 3 files it is 9 degrees: sin is about 0.1564
            // and cos about 0.9877, so the denominator is 26.59 + 217.29 = 243.88, and 220 × (220
            // / 243.88) × 0.1564 gives about 31.0.
            double phaseAngle = Math.toRadians((IterationGuard.sizeOf(unwrapped) * 3.0d));
            float styleOverride = (float) Math.sin(phaseAngle);
            float rotatedLength = 220.0f * (220.0f / (170.0f * styleOverride + (float) Math.cos(phaseAngle) * 220.0f) * styleOverride);

            TypedConverter isSendingLocationLocal = TypedConverter.create(44);
            Modifier stackedModifier = modifier.then(
                    new BorderModifier(isSendingLocationLocal, rotatedLength, 4.0f, 0.0f, 4.0f, false));

            MeasurePolicy rootPolicy = LayoutHelpers.visibleSpec(false);
            Composer composerImpl = (Composer) composer;
            int currentContext = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierCompositor.materialize(composer, stackedModifier);
            // A layout node can only be emitted when the composer has an applier, so the check
            // below throws before the box node is created.
            Function0 rootNodeFactory = ColorDefaults.nodeFactory;
            // A layout node can only be emitted when the composer has an applier.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, rootNodeFactory);
            NodeUpdater.setAll(composer, rootPolicy, currentState, composedModifier, currentContext);

            composer.startReplaceGroup(1760089486);
            int totalAttachments = IterationGuard.sizeOf(unwrapped);
            // Each card is composed under a data group keyed by its file name, so its cached slots
            // follow the file rather than its position. The loop counts down and passes each index
            // to renderAttachmentItem, which keys its position value on it.
            for (int index = totalAttachments; index > 0; index--) {
                HatchAttachmentFile currentFile = (HatchAttachmentFile) unwrapped.get(index);
                composer.startDataGroup(1760090968, currentFile.name);
                // Passing 0 for changed and 4 for defaults lets the item compare every argument
                // itself and use its default modifier.
                renderAttachmentItem(composer, null, (HatchAttachmentFile) unwrapped.get(index), index, 0, 4);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            SuspendFunction2 nestedContent = ChatContentLambda.create(files, firstItem, 18);
            // Nested content reads DEFAULT_SHAPE from localFeatureCapabilityFlags instead of the
            // default brush or 16 dp fallback, so cards and previews inside the pile share the
            // stacked card shape.
            LayoutHelpers.applyWithKey(composer, localFeatureCapabilityFlags.provides(DEFAULT_SHAPE), nestedContent, -1821328811);
            // Passing true closes the box node emitted above.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }

        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-invokes with the resolved modifier and the original masks after a normal or
            // skipped pass.
            LayoutHelpers.setBVRContent(scopeUpdate, new HatchComposeLambda2(modifier, files, changed, defaultsMask, 55));
        }
    }
}
